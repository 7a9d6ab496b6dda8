/* Stand-in for the Pangle ad SDK (not the SDK): only the members this project calls. */
package com.bytedance.sdk.openadsdk;

/** Told of the downloads that app-download ads start; the stand-in starts none. */
public interface TTAppDownloadListener {
}
