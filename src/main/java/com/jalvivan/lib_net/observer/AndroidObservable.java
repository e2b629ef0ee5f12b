package com.jalvivan.lib_net.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A server call as an Observable: runs on the io scheduler, delivers on the main thread, and
 * unwraps the server's envelope {"code": 0, "msg": "...", "data": ...}. A code other than 0 ends
 * in an {@link ApiException} with the server's msg; a reply without data completes without
 * onNext.
 */
public class AndroidObservable<T> extends Observable<T> {

    private final Observable<T> source;

    AndroidObservable(Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // This only passes through, and every step lives in source, built by the Factory or by
        // bindLifecycle.
        source.subscribe(observer);
    }

    /**
     * Ends the call (onComplete, no result) when the owner is destroyed.
     */
    public AndroidObservable<T> bindLifecycle(LifecycleOwner owner) {
        // Once this emits, takeUntil disposes the request and ends the call with onComplete.
        Observable<Lifecycle.Event> destroyed = Observable.create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            // The lifecycle requires addObserver on the main thread, so the bound observable must
            // be subscribed from there.
            owner.getLifecycle().addObserver(observer);
            // Disposal can happen on another thread, so the removal is posted to the main thread.
            emitter.setCancellable(() -> AndroidSchedulers.mainThread().scheduleDirect(
                    () -> owner.getLifecycle().removeObserver(observer)));
        });
        return new AndroidObservable<>(source.takeUntil(destroyed));
    }

    /**
     * The server's reply around every result.
     */
    public static class Envelope<T> {
        public int code;
        public String msg;
        public T data;
    }

    /**
     * A reply whose code is not 0; the message is the server's msg.
     */
    public static class ApiException extends RuntimeException {
        public final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * Lets Retrofit return AndroidObservable&lt;T&gt; from a service method.
     */
    public static class Factory extends CallAdapter.Factory {

        public static Factory create() {
            return new Factory();
        }

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit to try the next adapter factory.
            if (getRawType(returnType) != AndroidObservable.class) {
                return null;
            }
            // For AndroidObservable<UserInfoBean>, dataType is UserInfoBean and the body is read
            // as Envelope<UserInfoBean>. A raw AndroidObservable fails this cast.
            Type dataType = getParameterUpperBound(0, (ParameterizedType) returnType);
            Type envelopeType = TypeToken.getParameterized(Envelope.class, dataType).getType();
            return new CallAdapter<Envelope<Object>, AndroidObservable<Object>>() {
                @Override
                public Type responseType() {
                    return envelopeType;
                }

                @Override
                public AndroidObservable<Object> adapt(Call<Envelope<Object>> call) {
                    // clone() gives each subscription its own request, since a Call executes only
                    // once. The blocking execute runs on io, and results arrive on the main thread
                    // for the views.
                    Observable<Object> source = Observable
                            .fromCallable(() -> call.clone().execute())
                            .flatMap(AndroidObservable::unwrap)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    return new AndroidObservable<>(source);
                }
            };
        }
    }

    private static Observable<Object> unwrap(Response<Envelope<Object>> response) {
        Envelope<Object> envelope = response.body();
        if (!response.isSuccessful() || envelope == null) {
            // A non-2xx status or an empty body becomes HttpException, which CommonObserver shows
            // as the general network message.
            throw new HttpException(response);
        }
        if (envelope.code != 0) {
            throw new ApiException(envelope.code, envelope.msg);
        }
        // RxJava rejects null items, so a reply without data only completes.
        return envelope.data == null ? Observable.empty() : Observable.just(envelope.data);
    }
}
