/*
 * Gson wrapper holding a generic payload read from the JSON "detail" key.
 */
package webapp

import com.google.gson.annotations.SerializedName

data class WebApp<T>(
    @SerializedName("detail")
    var detail: WebAppDetail<T>
)
