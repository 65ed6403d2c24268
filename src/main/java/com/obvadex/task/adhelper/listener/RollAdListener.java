/*
 * Callback that receives a roll message as a plain string.
 */
package com.obvadex.task.adhelper.listener;

public interface RollAdListener {
    void onRollMessage(String message);
}
