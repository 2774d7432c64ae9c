/*
 * Key and action names used to tag broadcast Intents.
 */
package com.fendevex.common.constant;

public interface IMessage {
    //BROADCASE INTENT KEY
    public static final String BROADCAST_INTENT_KEY = "BROADCAST_INTENT_KEY";
    //BROADCAST ACTION TYPE
    public static final String BROADCAST_ACTION_TYPE = "BROADCAST_ACTION_TYPE";
}
