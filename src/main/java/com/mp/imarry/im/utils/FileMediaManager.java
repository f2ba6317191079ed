/*
 * Sends chat file messages that carry a serialized VideoMessage in their extra, uploading both a
 * thumbnail and the file through a shared cloud-storage BizService. sendMedia stores the message
 * locally in SENDING state and announces it with a NewMessageEvent that carries the thumbnail's
 * MD5. sendMessage hands a message to the inner UploadController, which queues messages and runs
 * one at a time on the executor. Each run uploads the thumbnail, rewrites thumbUrl in the extra,
 * then sends the media message through IMCenter with an uploader that pushes the file itself. The
 * service's list path is overwritten before every upload.
 */
package com.mp.imarry.im.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.jess.arms.cos.BizService;
import com.jess.arms.cos.PutObjectSamples;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.GsonUtils;
import com.jess.arms.utils.MediaMD5Helper;
import com.mp.imarry.bean.im.VideoMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.common.FileUtils;
import io.rong.common.rlog.RLog;
import io.rong.imkit.IMCenter;
import io.rong.imkit.event.NewMessageEvent;
import io.rong.imkit.feature.destruct.DestructManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FileMediaManager {
    private static final String TAG = "FileMediaManager";

    /**
     * Pool that runs UploadController; it is built once in the constructor.
     */
    private ExecutorService executorService;
    /**
     * Single queue owner for all conversations; cancel, reset and sendMessage all go through it.
     */
    private UploadController uploadController;
    /**
     * Shared upload target whose list path is replaced before each upload, holding either the
     * thumbnail path or the file path at any one time.
     */
    private BizService service;

    /**
     * Tracks in-flight MD5 lookups; entries are removed with delete, which drops them without
     * disposing them.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();


    /**
     * Lazy singleton: the holder class is initialised, and the constructor run, only on the first
     * call.
     */
    public static FileMediaManager getInstance() {
        return SingletonHolder.sInstance;
    }

    static class SingletonHolder {
        static FileMediaManager sInstance = new FileMediaManager();
    }

    private FileMediaManager() {
        // The field is still null here, so getExecutorService creates the pool rather than
        // returning an existing one.
        executorService = getExecutorService();
        uploadController = new UploadController();
        // The chat instance is tagged with the Chat type before any upload uses it.
        service = BizService.getChatInstance(4);
        service.typeEnum = BizService.TypeEnum.Chat;
    }

    public void sendMedia(Context context, ConversationIdentifier identifier, Uri uri, long dtranstionTime, VideoMessage videoMessage) {
        // Proceeds only when the uri string is non-empty and the file exists; otherwise it returns
        // with no message inserted.
        if (!TextUtils.isEmpty(uri.toString()) && FileUtils.isFileExistsWithUri(context, uri)) {
            final FileMessage fileMessage = FileMessage.obtain(context, uri);
            fileMessage.setLocalPath(uri);
            // When DestructManager reports active, the message is marked to self-destruct after
            // SIGHT_DESTRUCT_TIME.
            if (DestructManager.isActive()) {
                fileMessage.setDestruct(true);
                fileMessage.setDestructTime(DestructManager.SIGHT_DESTRUCT_TIME);
            }

            // The whole VideoMessage is stored as JSON in the extra; UploadController.run later
            // parses it back and reads thumbUrl from it.
            fileMessage.setExtra(GsonUtils.toJson(videoMessage));

            // Stores the message locally as SENDING; nothing here uploads it, since uploading
            // happens through sendMessage. An insert error is ignored, so no event is posted in
            // that case.
            IMCenter.getInstance().insertOutgoingMessage(identifier, Message.SentStatus.SENDING, fileMessage, System.currentTimeMillis(), new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    getSingleImageMD5(message, videoMessage);
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {

                }
            });
        }
    }

    private void getSingleImageMD5(final Message message, VideoMessage videoMessage) {

        // Stays empty unless the content is a FileMessage, in which case the MD5 is taken of the
        // VideoMessage's thumbUrl rather than of the message file.
        String targetId = "";
        if (message.getContent() instanceof FileMessage) {
            targetId = videoMessage.thumbUrl;
        }

        // The one-slot array lets the callbacks reach the Disposable, which only exists once
        // subscribe returns.
        final Disposable[] holder = new Disposable[1];
        Disposable disposable = MediaMD5Helper.getFileMD5(targetId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Drops the finished lookup from the composite, then announces the message
                        // with its MD5.
                        release(holder);
                        EventBusManager.getInstance().post(new NewMessageEvent(message.getObjectName(), message,s));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        release(holder);
                        // On failure the event is still posted, only without an MD5, so listeners
                        // learn of the message either way.
                        EventBusManager.getInstance().post(new NewMessageEvent(message.getObjectName(), message));

                    }
                });
        // Assigned after subscribe; if a callback ran before this line, the slot was still null
        // and release did nothing.
        holder[0] = disposable;
        compositeDisposable.add(disposable);
        // Covers a lookup that already finished before it was added, so the composite does not
        // keep a finished entry.
        if (disposable.isDisposed()) {
            compositeDisposable.delete(disposable);
        }
    }

    /**
     * A null slot means the callback fired before the disposable was stored; the caller's
     * isDisposed check handles that case.
     */
    private void release(Disposable[] holder) {
        if (holder[0] != null) {
            compositeDisposable.delete(holder[0]);
        }
    }

    /**
     * Removes every still-queued message for the conversation; the message currently uploading is
     * not touched. Null arguments make it a no-op.
     */
    public void cancelSendingMedia(Conversation.ConversationType conversationType, String targetId) {
        RLog.d(TAG, "cancel Sending media");
        if (conversationType != null && targetId != null) {
            if (uploadController != null) {
                uploadController.cancel(conversationType, targetId);
            }
        }
    }

    /**
     * Removes only the first queued message matching all three keys; message ids of zero or below
     * are ignored.
     */
    public void cancelSendingMedia(Conversation.ConversationType conversationType, String targetId, int messageId) {
        RLog.d(TAG, "cancel Sending media");
        if (conversationType != null && targetId != null) {
            if (uploadController != null && messageId > 0) {
                uploadController.cancel(conversationType, targetId, messageId);
            }
        }
    }

    public void reset() {
        uploadController.reset();
    }

    /**
     * Core of one thread, no upper bound, and a SynchronousQueue with no capacity: each submit
     * goes straight to an idle thread or starts a new one, and threads beyond the core end after
     * 60 idle seconds.
     */
    private ExecutorService getExecutorService() {
        if (executorService == null) {
            executorService = new ThreadPoolExecutor(
                    1, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue(), threadFactory());

        }
        return executorService;
    }


    private ThreadFactory threadFactory() {
        return new ThreadFactory() {
            public Thread newThread(Runnable runnable) {
                Thread result = new Thread(runnable, "Rong FileMediaManager");
                // Non-daemon threads keep the process alive while an upload task is running.
                result.setDaemon(false);
                return result;
            }
        };
    }

    /**
     * Serialises uploads: pendingMessages holds waiting messages and executingMessage is the one
     * in flight, with null meaning idle. Both change only under the pendingMessages lock, and each
     * run's completion callbacks call polling or reset to advance or clear the queue.
     */
    private class UploadController implements Runnable {
        final List<Message> pendingMessages = new ArrayList();
        Message executingMessage;

        public UploadController() {
        }

        /**
         * Example: with nothing running, the first message is added, immediately taken as
         * executingMessage and submitted; a second call while it runs only waits in
         * pendingMessages.
         */
        public void execute(Message message) {
            synchronized (pendingMessages) {
                pendingMessages.add(message);
                if (executingMessage == null) {
                    executingMessage = pendingMessages.remove(0);
                    executorService.submit(this);
                }
            }
        }

        /**
         * Each affected message is set to FAILED and refreshed so the UI shows it; afterwards the
         * controller is idle and the next execute starts a new run.
         */
        public void reset() {
            RLog.w(TAG, "Reset Sending media.");
            synchronized (pendingMessages) {
                for (Message message : pendingMessages) {
                    message.setSentStatus(Message.SentStatus.FAILED);
                    IMCenter.getInstance().refreshMessage(message);
                }
                pendingMessages.clear();
                if (executingMessage != null) {
                    executingMessage.setSentStatus(Message.SentStatus.FAILED);
                    IMCenter.getInstance().refreshMessage(executingMessage);
                    executingMessage = null;
                }
            }
        }

        public void cancel(Conversation.ConversationType conversationType, String targetId) {
            synchronized (pendingMessages) {
                int count = pendingMessages.size();
                // iterate backwards so removals don't shift the remaining indices
                for (int i = count - 1; i >= 0; i--) {
                    Message message = pendingMessages.get(i);

                    // Matches on both conversation type and target id; remove(Object) drops the
                    // entry by equality.
                    if (message.getConversationType().equals(conversationType) && message.getTargetId().equals(targetId)) {
                        pendingMessages.remove(message);
                    }
                }

            }
        }

        public void cancel(Conversation.ConversationType conversationType, String targetId, int messageId) {
            synchronized (pendingMessages) {
                int count = pendingMessages.size();
                // A forward loop works here because it stops after the first removal, before any
                // index shift matters.
                for (int i = 0; i < count; i++) {
                    Message message = pendingMessages.get(i);
                    if (message.getConversationType().equals(conversationType) && message.getTargetId().equals(targetId) && message.getMessageId() == messageId) {
                        pendingMessages.remove(message);
                        break;
                    }
                }
            }
        }

        /**
         * Called when a send finishes, fails or is cancelled: starts the next queued message, or
         * marks the controller idle when none remain.
         */
        private void polling() {
            synchronized (pendingMessages) {
                RLog.d(TAG, "polling " + pendingMessages.size());
                if (!pendingMessages.isEmpty()) {
                    executingMessage = pendingMessages.remove(0);
                    executorService.submit(this);
                } else {
                    executingMessage = null;
                }
            }
        }

        public void run() {
            // The extra may live on the Message or on its content; the content's is used when the
            // message's is null or empty.
            String extra = executingMessage.getExtra();
            if (TextUtils.isEmpty(extra)) {
                extra = executingMessage.getContent().getExtra();
            }
            final VideoMessage videoMessage = GsonUtils.fromJson(extra, VideoMessage.class);
            // The thumbnail goes up first; its returned URL replaces thumbUrl before the message
            // itself is sent.
            service.setListPath(Collections.singletonList(videoMessage.thumbUrl));
            PutObjectSamples.getInstance()
                    .setPutType(PutObjectSamples.PUT_TYPE.LIST)
                    .setUploadFileType("image/")
                    .setOnUploadListener(new PutObjectSamples.onUpLoadListener() {
                        @Override
                        public void onFinish(List<String> data) {
                            // Only the first returned URL is used, since one path was uploaded.
                            // The new JSON is written to both message and content so either source
                            // holds the uploaded URL.
                            videoMessage.thumbUrl = data.get(0);
                            String json = GsonUtils.toJson(videoMessage);
                            executingMessage.setExtra(json);
                            executingMessage.getContent().setExtra(json);
                            // IMCenter drives the send and, in onAttached, hands over an uploader;
                            // the file is pushed through the shared service and each outcome is
                            // reported back through that uploader.
                            IMCenter.getInstance().sendMediaMessage(executingMessage, null, null, new IRongCallback.ISendMediaMessageCallbackWithUploader() {
                                @Override
                                public void onAttached(Message message, IRongCallback.MediaMessageUploader uploader) {
                                    FileMessage fileMessage = (FileMessage) message.getContent();

                                    // Overwrites the thumbnail path set earlier, so the file's
                                    // local path is now the single entry uploaded.
                                    service.setListPath(Collections.singletonList(fileMessage.getLocalPath().getPath()));
                                    PutObjectSamples.getInstance()
                                            .setPutType(PutObjectSamples.PUT_TYPE.LIST)
                                            .setUploadFileType("image/")
                                            .setOnUploadListener(new PutObjectSamples.onUpLoadListener() {
                                                @Override
                                                public void onFinish(List<String> data) {
                                                    // The returned URL is passed to the uploader as the
                                                    // remote location of the media.
                                                    uploader.success(Uri.parse(data.get(0)));
                                                }

                                                @Override
                                                public void onProgress(long progress) {
                                                    // Progress arrives as a long and is narrowed to int
                                                    // for the uploader.
                                                    uploader.update((int) progress);
                                                }

                                                @Override
                                                public void onError(int code, String message1) {
                                                    uploader.error();
                                                }
                                            })
                                            .execute(service);
                                }

                                @Override
                                public void onProgress(Message message, int i) {

                                }

                                @Override
                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                    // Each terminal outcome advances the queue, so one failed send
                                    // does not block later ones.
                                    polling();
                                }

                                @Override
                                public void onSuccess(Message message) {
                                    polling();
                                }

                                @Override
                                public void onCanceled(Message message) {
                                    polling();
                                }
                            });

                        }

                        @Override
                        public void onError(int code, String message) {
                            // A failed thumbnail upload fails every queued message as well, not
                            // only this one, and leaves the controller idle.
                            reset();
                        }

                        @Override
                        public void onProgress(long progress) {
                        }
                    })
                    .execute(service);
        }

    }

    /**
     * Null messages are ignored; the controller is recreated if absent before the message is
     * queued.
     */
    public void sendMessage(Message message) {
        if (message != null) {
            if (uploadController == null) {
                uploadController = new UploadController();
            }

            uploadController.execute(message);
        }

    }

    /**
     * Marks the message FAILED and persists the status through IMCenter; the callback outcome is
     * ignored.
     */
    private void updateErrorMessage(Message message) {
        message.setSentStatus(Message.SentStatus.FAILED);
        IMCenter.getInstance().setMessageSentStatus(message, new RongIMClient.ResultCallback<Boolean>() {
            public void onSuccess(Boolean aBoolean) {
            }

            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * Same as updateErrorMessage but sets SENT.
     */
    private void updateSuccessMessage(Message message) {
        message.setSentStatus(Message.SentStatus.SENT);
        IMCenter.getInstance().setMessageSentStatus(message, new RongIMClient.ResultCallback<Boolean>() {
            public void onSuccess(Boolean aBoolean) {
            }

            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

}
