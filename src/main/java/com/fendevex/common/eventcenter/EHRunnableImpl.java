/*
 * Each new subclass instance registers itself with the EventHandler singleton under the event name
 * that subclass returns.
 */
package com.fendevex.common.eventcenter;

public abstract class EHRunnableImpl implements EventHandler.EHRunnable {

    public EHRunnableImpl() {
        EventHandler.getInstence().regedit(pushEventName(), EHRunnableImpl.this);
    }

    public abstract EventName pushEventName();
}
