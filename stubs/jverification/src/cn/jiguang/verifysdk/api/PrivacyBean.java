// Stand-in for JVerification one-click login (cn.jiguang.verifysdk), not served: a carrier sign-in service that answers as on a device where one-click login is not available.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    public final String name, url, separator;
    private String text;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
        this.text = name;
    }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
