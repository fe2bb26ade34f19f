/*
 * Builds file URLs into the app's bundled assets folder, for numbered lyric pages and for the
 * biography page.
 */
package id.norvitro.kidsbopkids.utility;

public class Utils {
    public static String getLyricFileName(int lyricId){
        String baseUrl = "file:///android_asset/";
        return baseUrl.concat("lyrics_")
                .concat(String.valueOf(lyricId))
                .concat(".html");
    }

    public static String getBioAssetName(){
        return "file:///android_asset/biography.html";
    }
}
