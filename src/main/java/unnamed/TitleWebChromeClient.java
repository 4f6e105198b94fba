package unnamed;

import android.webkit.WebChromeClient;

/** A chrome client whose subclasses take the page title (onReceivedTitle) for their title bar. */
public class TitleWebChromeClient extends WebChromeClient {
}
