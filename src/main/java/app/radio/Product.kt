package app.radio

/**
 * An in-app product as billing lists it. [action] starts its purchase; [isPurchased] is set once
 * billing reports the product bought.
 */
class Product(
    val id: String,
    val title: String,
    val description: String,
    val price: String,
    var isPurchased: Boolean,
    val action: () -> Unit
)
