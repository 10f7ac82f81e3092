// Stand-in for JPush (not served by any registry here): only the members this app calls.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;
}
