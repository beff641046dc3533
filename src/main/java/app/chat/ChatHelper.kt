/*
 * Holds canned chat text and turns a user message into a scripted reply. phrases and basicPhrases
 * are lists of prompts a user could send, getReply maps a message to its answer by exact,
 * case-insensitive lookup in a fixed table, and randomSmallTalk returns one line picked by index
 * from a fixed array. getReply returns an empty string when nothing matches. Neither method keeps
 * state between calls, since both rebuild their tables each time, so the only lasting state is the
 * two public, mutable lists.
 */
package app.chat

import random.RandomPicker

object ChatHelper {

    /**
     * Every entry here, once lowercased, matches a key in getReply's table, so sending any of them
     * verbatim gets a non-empty reply. The list holds all of basicPhrases followed by video-call
     * prompts that share one answer. Being a public ArrayList it can be changed from outside, and
     * an added entry only gets a reply if getReply's table also covers it.
     */
    val phrases = arrayListOf(
        "hi!", "hello!", "good morning!", "good afternoon!", "hey",
        "okay", "got it!", "thank you", "thanks a lot!", "i appreciate it!", "what’s new?", "goodbye",
        "how's it going?", "keep it up!", "sounds good", "yes, I agree", "no, i don’t think so", "Maybe",
        "how was your day?", "see you later", "take care!","how about you?", "what do you think?",
        "can I ask you something?", "don't worry", "everything will be fine!", "you're doing great!", "keep it up!",
        "you can do it", "you're amazing", "Really", "Wow, cool!", "How are you?", "What’s up",
        "how do you feel", "How are you doing?", "video call?", "can we do a video call?", "would you like to hop on a video call?",
        "let’s have a video chat?", "can we switch to a video call?", "do you have time for a video call?",
        "can I call you via video?", "let’s connect face-to-face on a video call?", "are you available for a video chat?","how about a quick video call?"
    )
    /**
     * The same leading entries as phrases, stopping before the video-call prompts, so each one
     * also has a reply in getReply.
     */
    val basicPhrases = arrayListOf(
        "hi!", "hello!", "good morning!", "good afternoon!", "hey",
        "okay", "got it!", "thank you", "thanks a lot!", "i appreciate it!", "what’s new?", "goodbye",
        "how's it going?", "keep it up!", "sounds good", "yes, I agree", "no, i don’t think so", "Maybe",
        "how was your day?", "see you later", "take care!","how about you?", "what do you think?",
        "can I ask you something?", "don't worry", "everything will be fine!", "you're doing great!", "keep it up!",
        "you can do it", "you're amazing", "Really", "Wow, cool!", "How are you?", "What’s up",
        "how do you feel", "How are you doing?"
    )

    /**
     * Returns one small-talk line chosen at random. Both arrays are rebuilt on every call, and the
     * chosen text is returned as is, including fragments such as "Frankly speaking," that end
     * mid-sentence.
     */
    fun randomSmallTalk(): String {
        // Stays empty only if no when branch assigns it.
        var response = ""
        val textPhrases = arrayOf(
            "I’ve heard so much about you",
            "It’s good to have you here!",
            "I’d like you to meet someone!",
            "I am indeed! And you must be",
            "I’ll leave you two to get acquainted!",
            "I almost didn’t recognize you!",
            "Have we met before?",

            "It’s good to see you again!",
            "How are you getting on?",
            "You doing OK?",
            "Do you mind me asking…?",
            "OK, here’s the thing",
            "Thanks, I’ve been keeping busy",
            "Can’t complain",
            "Can you say it again, please?",
            "And how about you?",
            "To the best of my knowledge",
            "As far as I know",
            "Good for you!",
            "Can’t argue with that",
            "How do you know?",
            "That’s a good one!",
            "Really? Tell me more about it!",
            "Frankly speaking,",
            "Well, to be honest with you",
            "No problem",
            "Never mind, it’s fine!",
            "Never mind, forget what I just said",
            "You got me there",
            "You’ve got to be kidding me!",
            "That’s a good question",
            "Well, how to put it in the right words",
            "That would be great!",
            "… you know what I mean?",
            "You see, the thing is that",
            "Nose to the grindstone!",
            "Anything new going on?",
            "The boss is in a mood",
            "All work and no play!",
            "Better keep the head down today",
            "You working the weekend?",
            "Are you working hours in?",
            "I’m tired – I got no sleep last night",
            "Had a few drinks so I’m flying under the radar!",
            "Can you cover me?",
            "It’s so boring!",
            "Wish I had her job!",
            "We’re not paid enough!",
            "That’s one job I wouldn’t do!",
            "That’s a cushy number!",
            "I don’t know how he got that job!",
            "I’d better be going",
            "I really gotta go",
            "OK, I’m sorry but I have to leave now!",
            "It’s been good talking to you!"
        )
        // Read only inside the "Image" branch below.
        val imagePhrases = arrayOf(
            "Nice photo",
            "Cool. You could have applied nice filters",
            "Looks cool. Did you upload to Facebook?",
            "This is classic",
            "I would frame this photo",
            "Did you capture it with your phone?",
            "Good one, but crop it properly",
            "Awesome, who captured it?",
            "This is called photography!"
        )
        // The subject is the literal "Text", so the "Text" branch is the one taken and the line
        // comes from textPhrases.
        when ("Text") {
            "Text" -> {
                // nextIndex is given the array size and its result indexes the array directly, so
                // it must return a value in 0 until textPhrases.size or the lookup throws.
                val index = RandomPicker.shared.nextIndex(textPhrases.size)
                response = textPhrases[index]
            }
            "Image" -> {
                // Same contract as above, bounded by imagePhrases.size.
                val index = RandomPicker.shared.nextIndex(imagePhrases.size)
                response = imagePhrases[index]
            }
        }
        return response
    }

    /**
     * Returns the canned answer for message, or an empty string when no key matches. Matching is
     * on the whole string after lowercasing, with no trimming or punctuation stripping, so "hi "
     * with a trailing space or "hi!!" gets "".
     */
    fun getReply(message: String): String {
        // mapOf keeps the last value for a repeated key, and keys such as "keep it up!" and
        // "what’s new?" repeat with identical answers, so the repeats change nothing. Straight and
        // curly apostrophes are distinct characters, so "what's new?" typed with a straight quote
        // does not match "what’s new?" and returns "".
        val replies = mapOf(
            "hi!" to "Hi there! How can I help you today?",
            "hi" to "Hi there! How can I help you today?",
            "hii" to "Hi there! How can I help you today?",
            "hello!" to "Hi there! How can I help you today?",
            "hello" to "Hi there! How can I help you today?",
            "good morning!" to "Good morning! Hope you have a great day ahead.",
            "good afternoon!" to "Good afternoon! Hope you have a great day ahead.",
            "hey!" to "Hey! What's up?",
            "hey" to "Hey! What's up?",
            "okay!" to "Great! Let me know if you need anything else.",
            "okay" to "Great! Let me know if you need anything else.",
            "ok" to "Great! Let me know if you need anything else.",
            "got it!" to "Perfect! I'm here if you have more questions.",
            "got it" to "Perfect! I'm here if you have more questions.",
            "thank you!" to "You're welcome! Happy to help.",
            "thank you" to "You're welcome! Happy to help.",
            "thanks a lot!" to "No problem! Anytime!",
            "thanks a lot" to "No problem! Anytime!",
            "i appreciate it!" to "Glad to hear that!",
            "what’s new?" to "Not much, just the usual. You?",
            "goodbye!" to "Goodbye! Have a great day!",
            "goodbye" to "Goodbye! Have a great day!",
            "how's it going?" to "Doing well, thanks! How about you?",
            "keep it up!" to "Thanks! I’ll do my best.",
            "keep it up" to "Thanks! I’ll do my best.",
            "sounds good!" to "Awesome! Looking forward to it.",
            "sounds good" to "Awesome! Looking forward to it.",
            "yes, I agree" to "I'm glad we’re on the same page!.",
            "yes i agree" to "I'm glad we’re on the same page!.",
            "no, i don’t think so" to "That's a valid point. Let’s discuss it more..",
            "Maybe" to "That’s fair! Take your time to decide.",
            "maybe" to "That’s fair! Take your time to decide.",
            "what’s new?" to "Not much, just the usual. You?",
            "Whats new?" to "Not much, just the usual. You?",
            "how was your day?" to "It was good! How was yours?",
            "see you later" to "See you! Looking forward to our next chat.",
            "take care!" to "You too! Stay safe!",
            "take care" to "You too! Stay safe!",
            "how about you?" to "I'm doing well, thanks for asking!",
            "what do you think?" to "I think it sounds like a good idea!",
            "can I ask you something?" to "Of course! What’s on your mind?",
            "don't worry" to "I appreciate your support!",
            "everything will be fine!" to "Thank you! That makes me feel better.",
            "you're doing great!" to "Thanks! Your encouragement means a lot.",
            "keep it up!" to "Thanks! I’ll do my best.",
            "keep it up" to "Thanks! I’ll do my best.",
            "you can do it" to "I appreciate the vote of confidence!",
            "you're amazing" to "You're too kind! Thank you!",
            "You are amazing" to "You're too kind! Thank you!",
            "you are amazing" to "You're too kind! Thank you!",
            "Really" to "Yes! It's true. Want to know more?",
            "really" to "Yes! It's true. Want to know more?",
            "Wow, cool!" to "Right? I found it fascinating too!",
            "wow, cool" to "Right? I found it fascinating too!",
            "How are you?" to "I’m doing well, thanks! How about you?",
            "how are you?" to "I’m doing well, thanks! How about you?",
            "how are you" to "I’m doing well, thanks! How about you?",
            "What’s up" to "Not much, just the usual. How about you?",
            "what’s up" to "Not much, just the usual. How about you?",
            "how do you feel" to "Feeling pretty good, thanks! What about you?",
            "How are you doing?" to "I’m doing fine! What’s new with you?",
            "how are you doing?" to "I’m doing fine! What’s new with you?",
            "video call?" to "Absolutely, let’s do it!",
            "video call" to "Absolutely, let’s do it!",
            "can we do a video call?" to "Absolutely, let’s do it!",
            "would you like to hop on a video call?" to "Absolutely, let’s do it!",
            "let’s have a video chat?" to "Absolutely, let’s do it!",
            "can we switch to a video call?" to "Absolutely, let’s do it!",
            "do you have time for a video call?" to "Absolutely, let’s do it!",
            "can I call you via video?" to "Absolutely, let’s do it!",
            "let’s connect face-to-face on a video call?" to "Absolutely, let’s do it!",
            "are you available for a video chat?" to "Absolutely, let’s do it!",
            "how about a quick video call?" to "Absolutely, let’s do it!",
            "c we schedule a video meeting?" to "Absolutely, let’s do it!"
        )
        val lowered = message.lowercase()
        // Some keys contain capitals, so fall back to a case-insensitive key match
        return replies[lowered]
            ?: replies.entries.firstOrNull { it.key.lowercase() == lowered }?.value
            ?: ""
    }
}
