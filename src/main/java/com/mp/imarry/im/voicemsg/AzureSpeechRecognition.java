/*
 * Sends a PCM voice file to Azure's speech-to-text as a multipart upload through the app's chat
 * API. The transcript is reported to the listener on the main thread. Set the listener and key
 * before calling rec. Each call is an independent request, and every result carries the fixed
 * recognize id 1.
 */
package com.mp.imarry.im.voicemsg;

import com.mp.imarry.bean.AzureResponse;
import com.mp.imarry.im.ChatApiKt;
import com.zerophil.worldtalk.speech.base.OnSpeechRecognitionListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Recognizes a PCM voice file with Azure's speech-to-text (the AZURE domain) and reports the text. */
public class AzureSpeechRecognition {
    private static final String API_VERSION = "2024-11-15";
    private OnSpeechRecognitionListener listener;
    private String subscriptionKey = "";

    public void setOnSpeechRecognitionListener(OnSpeechRecognitionListener listener) {
        this.listener = listener;
    }

    public void setSubscriptionKey(String subscriptionKey) {
        this.subscriptionKey = subscriptionKey;
    }

    public void rec(String path, String language) {
        File file = new File(path);
        // The file goes as the audio part, under its own name and labeled audio/wav.
        MultipartBody.Part audio = MultipartBody.Part.createFormData("audio", file.getName(), RequestBody.create(MediaType.parse("audio/wav"), file));
        // The definition part is JSON that asks for the single locale given in language.
        MultipartBody.Part definition = MultipartBody.Part.createFormData("definition", "{\"locales\":[\"" + (language == null ? "" : language) + "\"]}");
        ChatApiKt.getChatApi().serverAzureApi(API_VERSION, subscriptionKey, audio, definition)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    StringBuilder text = new StringBuilder();
                    // Joins the text of every combined phrase with no separator and skips null
                    // texts. With no phrases, the transcript is empty.
                    if (r.combinedPhrases != null) for (AzureResponse.CombinedPhrasesBean p : r.combinedPhrases) if (p.text != null) text.append(p.text);
                    if (listener != null) {
                        // The text is reported first as final output and then as the success
                        // result, both under id 1.
                        listener.onRecognizeOutput(1, language, text.toString(), true);
                        listener.onRecognizeSucceed(1, text.toString());
                    }
                }, e -> {
                    // Any network or parsing error reports failure code -1 for id 1.
                    if (listener != null) listener.onRecognizeFailed(1, -1);
                });
    }
}
