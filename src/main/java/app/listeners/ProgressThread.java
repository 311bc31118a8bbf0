package app.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Sends a running count to the handler until running is changed from 1, from 0 upward.
 */
public final class ProgressThread extends Thread {
    public HiddenListHandler handler;
    public volatile int running;
    public int total;

    @Override
    public final void run() {
        running = 1;
        total = 0;
        // Nothing waits between messages, so the loop posts as fast as it can; running is volatile,
        // so a stop from another thread is seen.
        while (running == 1) {
            final Handler handler = this.handler;
            final Message msg = handler.obtainMessage();
            final Bundle data = new Bundle();
            data.putInt("total", total);
            msg.setData(data);
            handler.sendMessage(msg);
            total++;
        }
    }
}
