/*
 * One shared instance caches a single UserRepository and rebuilds it whenever the base URL
 * changes. The token interceptor asks the provider on every request, so a new token or provider
 * takes effect without a rebuild. Callers such as UserRepository get their API from
 * getUserRepository.
 */
package com.wellemex.libdatarepository.manager;

import com.blankj.utilcode.util.Utils;
import com.jalvivan.lib_net.observer.AndroidObservable;
import com.tool.blackboard.R;
import com.wellemex.libdatarepository.api.UserApiService;
import com.wellemex.libdatarepository.repository.UserRepository;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the server API. The base URL is the system property "server.url" when set, else the
 * string resource server_base_url; every request carries the token from the TokenProvider (set by
 * the app) in the "token" header.
 */
public class RepositoryManager {

    public interface TokenProvider {
        String getToken();
    }

    private static final RepositoryManager INSTANCE = new RepositoryManager();

    /**
     * Used until the app calls setTokenProvider.
     */
    private TokenProvider tokenProvider = () -> "";
    private String baseUrl;
    private UserRepository userRepository;

    public static RepositoryManager getInstance() {
        return INSTANCE;
    }

    public void setTokenProvider(TokenProvider tokenProvider) {
        // Takes effect on the next request, even for repositories already built, since the
        // interceptor reads this field each time.
        this.tokenProvider = tokenProvider;
    }

    /**
     * synchronized stops two threads from building a repository at once or seeing one
     * half-swapped.
     */
    public synchronized UserRepository getUserRepository() {
        // Read on every call, so setting the property later moves traffic to the new server at the
        // next call.
        String url = System.getProperty("server.url");
        if (url == null) {
            url = Utils.getApp().getString(R.string.server_base_url);
        }
        // Example: calls with URL A build once and then reuse it; after the property becomes B, a
        // new Retrofit and repository are built, while anyone holding the old repository keeps
        // using A.
        if (userRepository == null || !url.equals(baseUrl)) {
            baseUrl = url;
            userRepository = new UserRepository(createRetrofit(url).create(UserApiService.class));
        }
        return userRepository;
    }

    private Retrofit createRetrofit(String url) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    String token = tokenProvider.getToken();
                    Request request = chain.request();
                    // A null or empty token sends the request unchanged, without the header.
                    if (token != null && !token.isEmpty()) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // Retrofit rejects a base URL whose path does not end in "/", so both sources must keep
        // the trailing slash.
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addCallAdapterFactory(AndroidObservable.Factory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
