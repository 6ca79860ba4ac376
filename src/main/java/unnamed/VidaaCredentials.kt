package unnamed

import org.json.JSONObject

/*
 * STAND-IN. The VIDAA TV's MQTT login (the client id, user name and password derived from the
 * phone's MAC, the brand and the TV's generation) and the body of the connect request are the TV
 * vendor's secret and are not in the tree. These plain values let VidaaRemoteClient connect to an
 * MQTT broker that does not check them; a real TV refuses them.
 */

/** The login of one tier: the client id starts with the phone's MAC and a '$', as the client reads it back. */
fun CodecWriter.deriveCredentials(tier: ConnectionTier, brand: String, mac: String): ConnectionCredentials {
    val clientId = "$mac\$$brand\$${tier.name.lowercase()}"
    return ConnectionCredentials(clientId, brand, "", "", "", 0, "", "", 0, tier, brand, mac)
}

/** The body of the vidaa_app_connect request of each tier. */
object ConnectPayloads {
    @JvmField
    val registry = Registry()

    class Registry {
        fun resolve(tier: ConnectionTier): Any = JSONObject().put("tier", tier.code).toString()
    }
}
