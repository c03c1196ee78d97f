/*
 * Builds the JSON payment-data request for a card payment. Helper methods produce the allowed card
 * method, its gateway tokenization spec and the transaction info, and createPaymentDataRequest
 * nests them under the base API version fields. The card method permits four networks and two auth
 * methods and requires a full billing address. The request also requires a US shipping address but
 * no phone number.
 */
package com.solvavan.android.iparkit.Utilities

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CardpointeUtils {
    private val baseRequest: JSONObject = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }
    private val allowedCardNetworks: JSONArray = JSONArray(listOf("AMEX", "DISCOVER", "MASTERCARD", "VISA"))
    private val allowedCardAuthMethods: JSONArray = JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS"))
    private fun baseCardPaymentMethod(): JSONObject {
        return JSONObject().apply {
            put("type", "CARD")
            put("parameters", JSONObject().apply {
                put("allowedAuthMethods", allowedCardAuthMethods)
                put("allowedCardNetworks", allowedCardNetworks)
                put("billingAddressRequired", true)
                put("billingAddressParameters", JSONObject().apply {
                    put("format", "FULL")
                })
            })
        }
    }

    /**
     * Adds tokenization to the base method, so card data is tokenized through the cardconnect
     * gateway.
     */
    private fun cardPaymentMethod(): JSONObject {
        val cardPaymentMethod = baseCardPaymentMethod()
        cardPaymentMethod.put("tokenizationSpecification", gatewayTokenizationSpecification())

        return cardPaymentMethod
    }

    private fun gatewayTokenizationSpecification(): JSONObject {
        return JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            put("parameters", JSONObject(
                mapOf(
                    "gateway" to "cardconnect",
                    "gatewayMerchantId" to "YOUR_GATEWAY_MERCHANT_ID"
                )
            ))
        }
    }

    /**
     * The price must already be a plain decimal string; the status FINAL marks it as the exact
     * total, in USD.
     */
    private fun getTransactionInfo(price: String): JSONObject {
        return JSONObject().apply {
            put("totalPrice", price)
            put("totalPriceStatus", "FINAL")
            put("countryCode", "US")
            put("currencyCode", "USD")
        }
    }

    fun createPaymentDataRequest(price: String): JSONObject? {
        try {

            return baseRequest.apply {
                val cardArray = JSONArray()
                cardArray.put(cardPaymentMethod())
                put("allowedPaymentMethods", cardArray)

                // Strips dollar signs, so a display price like "$12.50" becomes "12.50".
                put("transactionInfo", getTransactionInfo(price.replace("$", "")))

                put("shippingAddressParameters", JSONObject().apply {
                    put("phoneNumberRequired", false)
                    put("allowedCountryCodes", JSONArray(listOf("US")))
                })
                put("shippingAddressRequired", true)
            }
        } catch (e: JSONException) {

        }

        // Reached only when a JSONException is caught, so callers must handle null.
        return null
    }


}
