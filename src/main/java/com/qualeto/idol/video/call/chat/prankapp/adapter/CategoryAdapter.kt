package com.qualeto.idol.video.call.chat.prankapp.adapter

/** VideoCallUserActivity's name for the video call idol list adapter. */
typealias CategoryAdapter = VideoCallUserListAdapter
