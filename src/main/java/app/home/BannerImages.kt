package app.home

import java.net.URI

/**
 * Where the home banner's images are loaded from. Their scheme, host and port are the setting
 * "banner.base.url" (a system property), read the way ApiClient reads "api.base.url"; without it
 * each URL keeps its own. The paths stay as given.
 */
object BannerImages {
    const val BASE_URL_SETTING = "banner.base.url"

    @JvmStatic
    fun onSettingHost(vararg urls: String): Array<String> = Array(urls.size) { i ->
        val url = URI.create(urls[i])
        val base = System.getProperty(BASE_URL_SETTING, "${url.scheme}://${url.rawAuthority}/")
        URI.create(base).resolve(url.rawPath).toString()
    }
}
