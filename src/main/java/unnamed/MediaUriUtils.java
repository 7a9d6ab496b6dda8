/*
 * Classifies content URIs from the media store as images or videos, using the presence of a
 * "video" path segment, and checks size limits.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.List;

public final class MediaUriUtils {

    /**
     * Any media-store content URI without a "video" segment counts as an image.
     */
    public static boolean isMediaImage(Uri uri) {
        return isMediaUri(uri) && !hasVideoPathSegment(uri);
    }

    public static boolean isVideoUri(Uri uri) {
        return isMediaUri(uri) && hasVideoPathSegment(uri);
    }

    /**
     * Integer.MIN_VALUE in either dimension gives false. Otherwise both limits are inclusive:
     * 512x384 passes, while 513x384 fails.
     */
    public static boolean isValidSize(int width, int height) {
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE) {
            return false;
        } else {
            return (width <= 512 && height <= 384);
        }
    }

    public static boolean isMediaUri(Uri uri) {
        return uri != null
               && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
               && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * Calls getPathSegments directly on the URI, so a null URI is not handled here. The two public
     * checks above call isMediaUri first, which covers that case.
     */
    public static boolean hasVideoPathSegment(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.contains("video");
    }
}
