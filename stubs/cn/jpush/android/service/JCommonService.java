// Stand-in for JPush (not served by any registry here): only the members this app calls.
// The push connection service; with no push server here it only has to exist and bind to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
