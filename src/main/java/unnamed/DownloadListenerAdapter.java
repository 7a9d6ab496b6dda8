package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/** The download listener an adapter hands to the Pangle SDK for app-download ads. */
public class DownloadListenerAdapter implements TTAppDownloadListener {
    public final AbstractAdAdapter adapter;

    public DownloadListenerAdapter(AbstractAdAdapter adapter) {
        this.adapter = adapter;
    }
}
