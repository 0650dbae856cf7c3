/*
 * Holds store identifiers and turns a platform plus a campaign tag into a store or web link.
 * buildLink tests the platform in a fixed order. iOS and OSX get an app-store link with the
 * campaign as ct. Google platforms get a store page with a utm_source referrer, AMAZON gets a
 * package link, HTML gets webUrl, and WINDOWS and any other platform get the fixed publisher
 * address.
 */
package app.sharing;

import platform.Platform;

public class ShareLinks {

    public final String webUrl;
    public final String androidPackage;
    public final String iosId;
    public final String osxId;

    public ShareLinks(String webUrl,
                      String androidPackage,
                      String linuxUrl,
                      String iosId,
                      String osxId,
                      String windowsUrl,
                      String samsungUrl,
                      String huaweiUrl,
                      String amazonUrl) {
        this.webUrl = webUrl;
        this.androidPackage = androidPackage;
        this.iosId = iosId;
        this.osxId = osxId;
    }

    public String buildLink(Platform platform, String campaign) {
        if (platform == Platform.IOS || platform == Platform.OSX) {
            // Both Apple platforms share one template and differ only in the id. A null id is
            // formatted by String.format as the text null.
            String id = platform == Platform.IOS ? iosId : osxId;
            return String.format("https://itunes.apple.com/app/yt/id%s?mt=8&pt=PROVIDER_TOKEN&ct=%s",
                    id, campaign);
        }
        if (platform == Platform.GOOGLE || platform == Platform.GOOGLE_INSTANT) {
            // The referrer is passed as a format argument, not as part of the format string, so
            // %3D is not read as a conversion. With campaign appSharing the link ends in
            // &referrer=utm_source%3DappSharing.
            String referrer = "&referrer=utm_source%3D" + campaign;
            return String.format("https://play.google.com/store/apps/details?id=%s%s",
                    androidPackage, referrer);
        }
        if (platform == Platform.AMAZON) {
            return String.format(new StringBuilder("http://www.amazon.com/gp/mas/dl/android?p=").append(androidPackage)
                    .append("&showAll=1").toString());
        }
        if (platform == Platform.WINDOWS) {
            return "https://publisher.example";
        }
        if (platform == Platform.HTML) {
            return webUrl;
        }
        // Reached for any platform not tested above, including a null platform.
        return "https://publisher.example";
    }
}
