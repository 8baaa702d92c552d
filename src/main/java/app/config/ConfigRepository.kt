/*
 * Talks to a configuration server over OkHttp: it obtains an auth token, fetches a poster list,
 * reads ad slot settings from preferences and posts analytics events. refreshToken sends an
 * AES-encrypted device payload and stores the returned token and its expiry through ConfigCache.
 * fetchPosterList and reportEvent call refreshToken first whenever cache.token is empty and give
 * up if it fails. Both then send the token as the Authorization header, decrypt the reply with
 * CryptoUtils.decryptAes and blank the stored token when the reply carries 40017. Every request
 * runs synchronously with execute(), so callers have to stay off Android's main thread.
 */
package app.config

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64

import com.ixtedex.video.middle.bean.AdConfigResponse
import com.ixtedex.video.middle.bean.AdInfo

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import com.google.gson.Gson

import analytics.EventSender

import log.AppLogger

import java.util.LinkedHashMap
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import org.json.JSONObject

/**
 * Holds the dependencies shared by all calls; ConfigCache supplies the token, its preference keys
 * and the prefs store that the methods read and write.
 */
class ConfigRepository(
    val context: Context,
    val gson: Gson,
    val httpClient: OkHttpClient,
    val cache: ConfigCache,
    val eventSender: EventSender
) {

    /**
     * Returns the decrypted poster-list reply, or an empty string when no token can be obtained,
     * the status is outside 2xx, the body is empty or anything throws.
     */
    fun fetchPosterList(queryParams: Map<String, String>): String {
        if (cache.token.isEmpty()) {
            if (!refreshToken()) {
                return ""
            }
        }

        val url = "$server/system/platform/apps/versions1.0/posterlist"
        // Each entry of queryParams becomes one query parameter, percent-encoded by HttpUrl's
        // builder, in the map's iteration order.
        val httpUrl = url.toHttpUrl().newBuilder().apply {
            queryParams.forEach { (key, value) -> addQueryParameter(key, value) }
        }.build()

        // Authorization carries the raw token with no scheme prefix; Referring falls back to a
        // fixed default when no install referrer has been saved.
        val request = Request.Builder().url(httpUrl)
            .addHeader("Authorization", cache.token)
            .addHeader(
                "Referring",
                cache.prefs.getString(cache.installReferrerKey, "YOUR_APP_ID_originally")
            )
            .build()

        return try {
            // use closes the response on every path, including the early return and exceptions.
            httpClient.newCall(request).execute().use { response ->
                if (response.code in 200..299) {
                    val responseBody = response.body?.string()
                    if (responseBody != null && responseBody.isNotEmpty()) {
                        val replyPlaintext = CryptoUtils.decryptAes(responseBody)

                        // 40017: the token is no longer valid, drop it
                        val ment = JSONObject(replyPlaintext).optInt("ment")
                        // The status field is read with optInt, so a reply without "ment" yields 0
                        // and leaves the token alone.
                        if (ment == 40017) {
                            cache.prefs.put(cache.tokenKey, "")
                            cache.setTokenDate(0)
                        }
                        AppLogger.log(
                            TAG,
                            "url: $url",
                            "queryParams: $queryParams",
                            "response:$replyPlaintext"
                        )

                        // Because use is inline, this return leaves fetchPosterList directly; the
                        // "" after the use block is reached only when this branch is not taken.
                        return replyPlaintext
                    }
                }
            }
            ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    //ment: 200 notes: success
    fun getAdConfig(): List<AdInfo?> {
        return try {
            // With nothing stored under adConfigKey, the embedded JSON is parsed instead, giving
            // thirteen slots that all have open set to 1 and totalshowCount 10.
            val json = cache.prefs.getString(
                cache.adConfigKey,
                "{\"means\":[{\"plates\":0,\"advId\":\"YOUR_AD_UNIT_ID_1\",\"adKeyState\":2,\"adsPlace\":77,\"maxPressAmount\":3,\"infoType\":0,\"appId\":\"YOUR_APP_ID\",\"analysisId\":\"ie\",\"definition\":\"audio\u539f\u751f\",\"totalshowCount\":10,\"open\":1},{\"plates\":0,\"advId\":\"YOUR_AD_UNIT_ID_2\",\"adKeyState\":2,\"adsPlace\":76,\"maxPressAmount\":3,\"infoType\":0,\"appId\":\"YOUR_APP_ID\",\"analysisId\":\"jji3w\",\"definition\":\"video\u539f\u751f\",\"totalshowCount\":10,\"open\":1},{\"plates\":0,\"advId\":\"YOUR_AD_UNIT_ID_3\",\"adKeyState\":2,\"adsPlace\":75,\"maxPressAmount\":3,\"infoType\":0,\"appId\":\"YOUR_APP_ID\",\"analysisId\":\"ana\",\"definition\":\"\u4e8c\u7ea7\u9875\u539f\u751f\",\"totalshowCount\":10,\"open\":1},{\"plates\":0,\"advId\":\"YOUR_AD_UNIT_ID_4\",\"adKeyState\":2,\"adsPlace\":74,\"maxPressAmount\":3,\"infoType\":3,\"appId\":\"YOUR_APP_ID\",\"analysisId\":\"vplk\",\"definition\":\"\u6d4f\u89c8\u5668\u63d2\u9875\",\"totalshowCount\":10,\"open\":1},{\"plates\":0,\"advId\":\"YOUR_AD_UNIT_ID_5\",\"adKeyState\":2,\"adsPlace\":69,\"maxPressAmount\":3,\"infoType\":3,\"appId\":\"YOUR_APP_ID\",\"analysisId\":\"qh\",\"definition\":\"\u641c\u7d22\u51fa\u7ed3\u679c\",\"totalshowCount\":10,\"open\":1},{\"plates\":0,\"advId\":\"YOUR_AD_UNIT_ID_5\",\"adKeyState\":2,\"adsPlace\":68,\"maxPressAmount\":3,\"infoType\":3,\"appId\":\"YOUR_APP_ID\",\"analysisId\":\"dn9k8\",\"definition\":\"\u8fdb\u5165\u6587\u4ef6\u5939\",\"totalshowCount\":10,\"open\":1},{\"plates\":0,\"advId\":\"YOUR_AD_UNIT_ID_5\",\"adKeyState\":2,\"adsPlace\":67,\"maxPressAmount\":3,\"infoType\":3,\"appId\":\"YOUR_APP_ID\",\"analysisId\":\"36q\",\"definition\":\"\u97f3\u89c6\u9891\u7f16\u8f91\u5b8c\u6210\",\"totalshowCount\":10,\"open\":1},{\"plates\":0,\"advId\":\"YOUR_AD_UNIT_ID_5\",\"adKeyState\":2,\"adsPlace\":66,\"maxPressAmount\":3,\"infoType\":3,\"appId\":\"YOUR_APP_ID\",\"analysisId\":\"0hkes\",\"definition\":\"\u9876\u90e8tab\u5207\u6362\",\"totalshowCount\":10,\"open\":1},{\"plates\":0,\"advId\":\"YOUR_AD_UNIT_ID_5\",\"adKeyState\":2,\"adsPlace\":63,\"maxPressAmount\":3,\"infoType\":3,\"appId\":\"YOUR_APP_ID\",\"analysisId\":\"2w1y\",\"definition\":\"\u97f3\u9891\u8be6\u60c5\u9875\u5c55\u793a\",\"totalshowCount\":10,\"open\":1},{\"plates\":0,\"advId\":\"YOUR_AD_UNIT_ID_6\",\"adKeyState\":2,\"adsPlace\":8,\"maxPressAmount\":3,\"infoType\":5,\"appId\":\"YOUR_APP_ID\",\"analysisId\":\"pos\",\"definition\":\"\u51b7\u542f\u52a8\",\"totalshowCount\":10,\"open\":1},{\"plates\":0,\"advId\":\"YOUR_AD_UNIT_ID_6\",\"adKeyState\":2,\"adsPlace\":7,\"maxPressAmount\":3,\"infoType\":5,\"appId\":\"YOUR_APP_ID\",\"analysisId\":\"a9w\",\"definition\":\"\u70ed\u542f\u52a8\",\"totalshowCount\":10,\"open\":1},{\"plates\":0,\"advId\":\"YOUR_AD_UNIT_ID_5\",\"adKeyState\":2,\"adsPlace\":6,\"maxPressAmount\":3,\"infoType\":3,\"appId\":\"YOUR_APP_ID\",\"analysisId\":\"u0a0\",\"definition\":\"\u89c6\u9891\u64ad\u653e\",\"totalshowCount\":10,\"open\":1},{\"plates\":0,\"advId\":\"YOUR_AD_UNIT_ID_7\",\"adKeyState\":2,\"adsPlace\":5,\"maxPressAmount\":3,\"infoType\":0,\"appId\":\"YOUR_APP_ID\",\"analysisId\":\"wwh9u\",\"definition\":\"browser\u539f\u751f\",\"totalshowCount\":10,\"open\":1}],\"notes\":\"success\",\"ment\":200}"
            )
            // A null from the prefs read throws at !! and lands in the catch, like malformed JSON
            // does.
            val adConfigResponse = gson.fromJson(json!!, AdConfigResponse::class.java)
            AppLogger.log(TAG, "getAdConfig: ", adConfigResponse)
            // The result is whatever Gson put into means; a parse failure returns an empty list
            // rather than throwing.
            adConfigResponse.means
        } catch (e: Exception) {
            AppLogger.log(TAG, "getAdConfig: error", e)
            emptyList()
        }
    }

    /**
     * Returns true only after a 2xx reply whose decrypted JSON holds information.tokenValue and
     * information.vitiationTime, both of which are then stored; every other outcome returns false
     * and leaves the cache untouched.
     */
    fun refreshToken(): Boolean {
        val json = JSONObject().apply {
            put("packageName", "com.example.videoplayer")
            put("appId", "YOUR_APP_ID")
            put("deviceId", CryptoUtils.getDeviceId(context))
            // The timestamp goes out as a string of epoch milliseconds, not as a JSON number.
            put("timeStamp", System.currentTimeMillis().toString())
            put("betterParam", "1")
            put("teamType", "1")
        }.toString()

        // the key bytes double as the IV
        val encryptedPayload = run {
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // Since the same bytes serve as the IV, which CBC requires to be 16 bytes, only a key
            // string of exactly 16 UTF-8 bytes lets cipher.init succeed.
            val keyBytes = "YOUR_AES_KEY_16B".toByteArray(CryptoUtils.UTF8)
            val keySpec = SecretKeySpec(keyBytes, "AES")
            val ivSpec = IvParameterSpec(keyBytes)
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            val encryptedBytes = cipher.doFinal(json.toByteArray(CryptoUtils.UTF8))
            // NO_WRAP keeps the Base64 text on one line, so the body carries no embedded newlines.
            Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
        }

        val url = "$server/software/paas/apps/version1/getsecretkey"
        // A null media type sends no Content-Type for this body.
        val body = encryptedPayload.toRequestBody(null)
        val request = Request.Builder().url(url).post(body).build()

        try {
            httpClient.newCall(request).execute().use { response ->
                if (response.code in 200..299) {
                    val responseBody = response.body?.string()
                    if (!responseBody.isNullOrEmpty()) {
                        val replyPlaintext = CryptoUtils.decryptAes(responseBody)
                        val jsonObject = JSONObject(replyPlaintext)
                        // getJSONObject and getString throw when a field is missing, which the
                        // catch turns into a false result.
                        val token = jsonObject.getJSONObject("information").getString("tokenValue")
                        val date = jsonObject.getJSONObject("information").getLong("vitiationTime")
                        AppLogger.log(TAG, "getToken:", date)
                        cache.prefs.put(cache.tokenKey, token)
                        // vitiationTime is passed through as received; its unit is whatever the
                        // server and ConfigCache agree on.
                        cache.setTokenDate(date)
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.log(TAG, "getToken: error", e)
        }
        return false
    }

    /**
     * Posts one analytics event and discards the reply apart from logging it and clearing the
     * token on 40017; nothing is returned, so callers cannot tell whether it was delivered.
     */
    fun reportEvent(doName: String, extras: LinkedHashMap<String, String>) {
        val baseParams = mapOf(
            "softwareKey" to "YOUR_APP_ID",
            "equipId" to CryptoUtils.getDeviceId(context),
            "editionCall" to Build.VERSION.RELEASE,
            "doName" to doName,
            "iphIosUuid" to "",
            "anzhuoUid" to Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            ),
            "googleAdsId" to cache.prefs.getString(cache.gaidKey, ""),//GAID
            "phoIosIdFa" to "",
            "zone" to (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                .let { tm ->
                    val simCountry = tm.simCountryIso
                    // SIM country wins over locale country; for example a SIM reporting "de" gives
                    // "DE", while an empty SIM country on a US-English locale gives "US", and both
                    // empty gives "".
                    if (!simCountry.isNullOrEmpty()) {
                        simCountry.uppercase(Locale.US)
                    } else {
                        val localeCountry = Locale.getDefault().country
                        if (!localeCountry.isNullOrEmpty()) localeCountry.uppercase(Locale.US) else ""
                    }
                },
            "deliver" to Locale.getDefault().language.uppercase(Locale.US),
            "editionVersion" to "Android ${Build.VERSION.RELEASE}",
            "phoneModel" to Build.MODEL,
            "mobileBrand" to Build.BRAND,
            "revisons" to "1.3.5",
            "theory" to "1",
        )

        // extras are added after baseParams, so a duplicate key overrides the base value but keeps
        // the base's position; passing doName in extras, for example, replaces the doName
        // argument.
        val params = LinkedHashMap<String, String>(baseParams.size + extras.size).apply {
            putAll(baseParams)
            putAll(extras)
        }

        // The parameters are already collected at this point, so a failed token refresh drops the
        // event silently.
        if (cache.token.isEmpty()) {
            if (!refreshToken()) {
                return
            }
        }

        // Every value goes in as a string, so the server receives a flat JSON object of strings.
        val json = JSONObject()
        for ((key, value) in params) {
            json.put(key, value)
        }

        val url = "$server/middle/openplatform/apps/version1.0/multiuse/tally"
        // The body has no media type of its own, which is why Content-Type is set explicitly as a
        // header below.
        val body = json.toString().toRequestBody(null)
        val request = Request.Builder()
            .url(url)
            .post(body)
            .addHeader("Authorization", cache.token)
            .addHeader("Content-Type", "application/json")
            .build()

        try {
            httpClient.newCall(request).execute().use { response ->
                if (response.code in 200..299) {
                    val responseBody = response.body?.string()
                    if (responseBody != null && responseBody.isNotEmpty()) {
                        val replyPlaintext = CryptoUtils.decryptAes(responseBody)

                        // 40017: the token is no longer valid, drop it
                        val ship = JSONObject(replyPlaintext).optInt("ship")
                        // This reply signals the expired token through "ship", while
                        // fetchPosterList reads "ment"; both compare against the same 40017.
                        if (ship == 40017) {
                            cache.prefs.put(cache.tokenKey, "")
                            cache.setTokenDate(0)
                        }

                        AppLogger.log(
                            TAG,
                            "url: $url",
                            "queryParams: $json",
                            "response:$replyPlaintext"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Network, decryption and JSON errors are only printed, so a failed event is never
            // retried.
            e.printStackTrace()
        }
    }

    companion object {
        private const val TAG = "ConfigRepository"

        // The config server; the system property "config.server" points it elsewhere.
        private val server: String
            get() = System.getProperty("config.server", "https://api.example")
    }
}
