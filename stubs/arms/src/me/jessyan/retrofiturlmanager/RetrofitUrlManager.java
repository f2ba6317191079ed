// Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager), not served: a request whose
// "Domain-Name" header names a domain set with putDomain goes to that domain's URL instead of the base URL
// (the domain URL's path comes before the request's path).
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME_HEADER = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> mDomains = new ConcurrentHashMap<>();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public void putDomain(String domainName, String domainUrl) {
        mDomains.put(domainName, HttpUrl.get(domainUrl));
    }

    public Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME_HEADER);
        if (name == null) return request;
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME_HEADER);
        HttpUrl domain = mDomains.get(name);
        if (domain == null) return builder.build();
        String base = domain.toString();
        if (!base.endsWith("/")) base += "/";
        HttpUrl url = request.url();
        String query = url.encodedQuery();
        return builder.url(base + url.encodedPath().substring(1) + (query == null ? "" : "?" + query)).build();
    }
}
