package com.zenlafen.tasm;

/**
 * Stand-in for the Lynx engine's view client: the callbacks of a card's load. No engine runs here,
 * so a load tells its clients that the page started and then that it loaded (nothing is rendered).
 */
public abstract class LynxViewClient {
    public void onPageStart(String url) {
    }

    public void onLoadSuccess() {
    }

    public void onFirstScreen() {
    }

    public void onReceivedError(String error) {
    }
}
