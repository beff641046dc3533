package com.google.firebase.firestore

/** The documents the Firestore stand-in holds in a collection: id to fields, in write order. */
object StoredDocuments {
    fun of(collection: String): List<Pair<String, Map<String, Any>>> {
        val firestore = FirebaseFirestore.getInstance()
        return synchronized(firestore) { firestore.collections[collection]?.map { it.key to HashMap(it.value) } ?: emptyList() }
    }
}
