package v2

/** Play Billing's ProductDetails under the name the recovered code uses. */
typealias e = com.android.billingclient.api.ProductDetails
