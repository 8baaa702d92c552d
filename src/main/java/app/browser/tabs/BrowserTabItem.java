/*
 * Mutable data holder for one browser tab: its id, page snapshot and favicon bitmaps, title, URL
 * and WebView. Equality and hashing cover all six fields. A tab's equality therefore changes
 * whenever any of them is reassigned, which affects list lookups such as indexOf and remove.
 */
package app.browser.tabs;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.webkit.WebView;

import app.threading.HashHelper;


public final class BrowserTabItem {

    public final long id;
    public Bitmap fullSnap;
    public Bitmap icon;
    public String title;
    public String url;
    public WebView webView;

    /**
     * Example: mask 63 has bits 1, 8, 0x10 and 0x20 set. That gives an id from the current time,
     * an empty title and url, and a null WebView.
     */
    public BrowserTabItem(long id, String url, WebView webView, int mask) {
        // Set bits of mask replace id, title, url and webView by their defaults.
        if ((mask & 1) != 0) {
            // The id is wall-clock milliseconds, so two tabs made in the same millisecond get the
            // same id.
            id = System.currentTimeMillis();
        }
        String title;
        if ((mask & 8) != 0) {
            title = "";
        } else {
            title = "";
        }
        if ((mask & 0x10) != 0) {
            url = "";
        }
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        WebView view = (mask & 0x20) != 0 ? null : webView;
        this.id = id;
        this.fullSnap = null;
        this.icon = null;
        this.title = title;
        this.url = url;
        this.webView = view;
    }

    public BrowserTabItem() {
        // Passes a null url and WebView, which mask 63 replaces before the url null check runs.
        this(0L, null, null, 63);
    }

    @Override
    public final String toString() {
        return "BrowserTabItem(id=" + id + ", fullSnap=" + fullSnap + ", icon=" + icon + ", title=" + title + ", url=" + url + ", webView=" + webView + ')';
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with factor 31, in the same order that equals compares them, so
        // equal items get equal hash codes.
        int result = Long.hashCode(id) * 31;
        Bitmap fullSnap = this.fullSnap;
        result = (result + (fullSnap == null ? 0 : fullSnap.hashCode())) * 31;
        Bitmap icon = this.icon;
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        result = HashHelper.combine(title, result, 31);
        result = HashHelper.combine(url, result, 31);
        WebView webView = this.webView;
        return result + (webView != null ? webView.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BrowserTabItem)) {
                return false;
            } else {
                BrowserTabItem that = (BrowserTabItem) other;
                if (id != that.id) {
                    return false;
                } else if (!Intrinsics.areEqual(fullSnap, that.fullSnap)) {
                    return false;
                } else if (!Intrinsics.areEqual(icon, that.icon)) {
                    return false;
                } else if (!Intrinsics.areEqual(title, that.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(url, that.url)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(webView, that.webView);
                }
            }
        } else {
            return true;
        }
    }
}
