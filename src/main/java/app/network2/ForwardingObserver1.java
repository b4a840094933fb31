package app.network2;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Adapts an RxJava Observer to a ResultCallback by passing every signal straight through. The
 * upstream api is only stored here.
 */
public class ForwardingObserver1 implements Observer {

    public final BaseApi upstream;
    public final  ResultCallback downstream;



    public ForwardingObserver1(BaseApi upstream,ResultCallback downstream){
        this.upstream = upstream;
        this.downstream = downstream;
    }

    /**
     * Called once the upstream sequence has completed.
     */
    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    /**
     * Passes a new non-null item on to the downstream callback.
     *
     * @param o the item emitted by the Observable
     */
    @Override
    public void onNext(@NonNull Object o) {
        // RxJava 2 never emits null to onNext, so this guard matters only when the method is
        // called directly.
        if(o==null){
            return;
        }
        downstream.onNext(o);
    }

    /**
     * Call once by the Observable to set the Disposable on this instance which
     * then can be used to cancel the subscription.
     *
     * @param d the Disposable instance to call dispose() on for cancellation, not null
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // The callback receives the Disposable and is therefore the one that can cancel the
        // request.
        downstream.onSubscribe(d);
    }


    /**
     * Passes the error that terminated the sequence on to the downstream callback.
     *
     * @param e the throwable indicating the exception that terminated the
     *          sequence
     */
    @Override
    public void onError(@NonNull Throwable e) {
        downstream.onError(e);
    }
}
