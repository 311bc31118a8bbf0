/*
 * Subclasses AdEventListener without overriding anything, so all inherited members behave as in
 * AdEventListener.
 */
package app.listeners;

import adsupport.AdEventListener;

public final class EmptyAdListener extends AdEventListener {

    public EmptyAdListener() {
    }

}
