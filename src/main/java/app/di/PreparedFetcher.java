/*
 * Continues a fetch from a previous step's Outcome by taking one of three paths: resume the store
 * with the outcome's result, hand a rebuilt Loader to the queue's delegate, or submit a request to
 * the store's aggregator. FetchStore's LoaderQueue is shared state guarded by its own monitor; its
 * pending list receives the rebuilt loader on the resume path and on the path that falls through
 * to the aggregator. store.lastExecutor is cleared on the resume and delegate paths and set to
 * this fetcher's executor only when the aggregator path runs.
 */
package app.di;

import java.util.concurrent.Executor;

import client.ClientConfig;
import client.ClientListener;
import future.PendingResult;
import request.RequestParams;

public final class PreparedFetcher implements AsyncStep {
    public final FetchStore store;
    public final RequestParams request;
    public final Loader loader;
    public final Policy policy;
    public final TaskExecutor executor;

    public PreparedFetcher(FetchStore store, RequestParams request, Loader loader, Policy policy, TaskExecutor executor) {
        this.store = store;
        this.request = request;
        this.loader = loader;
        this.policy = policy;
        this.executor = executor;
    }

    @Override
    public final PendingResult fetch(Object o) {
        FetchStore store = this.store;
        RequestParams request = this.request;
        Loader loader = this.loader;
        Policy policy = this.policy;
        TaskExecutor executor = this.executor;
        // A null outcome skips straight to the aggregator with the constructor's request.
        Outcome outcome = (Outcome) o;
        if (outcome != null) {
            // getClass() throws NullPointerException here when store is null, before any loader is
            // built.
            store.getClass();
            Policy policy2 = loader.policy;
            RequestParams request2 = loader.request;
            ClientConfig config = loader.config;
            String key = loader.key;
            Executor executor2 = loader.executor;
            ClientListener listener = loader.listener;
            Response response = outcome.response;
            // Copies every field of loader except the response, which comes from the outcome; the
            // aggregator later gets this fetcher's own policy, not loader.policy.
            Loader newLoader = new Loader(policy2, request2, config, key, executor2, listener, response);
            // With a result present, the new loader is queued and the store resumes with that
            // result and the original request.
            if (outcome.result != null) {
                store.lastExecutor = null;
                LoaderQueue queue = store.queue;
                synchronized (queue) {
                    queue.pending.add(newLoader);
                }
                return store.resume(outcome.result, request);
            }
            LoaderQueue queue2 = store.queue;
            DelayedResult delayed;
            synchronized (queue2) {
                // State becomes 2 under the queue lock; the nested synchronized block reuses the
                // same monitor, which Java allows, and schedule runs while the lock is held.
                queue2.state = 2;
                DelayedLoader delegate;
                boolean idle;
                synchronized (queue2) {
                    delegate = queue2.delegate;
                    idle = delegate == null;
                }
                if (idle) {
                    delayed = null;
                } else {
                    delayed = delegate.schedule(newLoader);
                }
            }
            // When the delegate returned a result, it is chained through StoreCallback on the
            // store's executor.
            if (delayed != null) {
                store.lastExecutor = null;
                return FutureChain.transform(delayed, new StoreCallback(1, store), store.executor);
            }
            LoaderQueue queue3 = store.queue;
            synchronized (queue3) {
                queue3.pending.add(newLoader);
            }
            // With no delegate, or a null result from schedule, the request is rebuilt from the
            // old config with the outcome's query and 14.
            RequestConfig config2 = (RequestConfig) request.config;
            Query query = outcome.query;
            request = new RequestParams(config2, query, 14);
        }
        Aggregator aggregator = (Aggregator) store.aggregator;
        PendingResult future = aggregator.submit(request, policy, executor);
        // Recorded only on this path.
        store.lastExecutor = executor;
        return future;
    }
}
