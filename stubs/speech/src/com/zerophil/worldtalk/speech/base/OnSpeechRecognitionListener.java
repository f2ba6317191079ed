// Stand-in for the WorldTalk speech module (com.zerophil.worldtalk.speech), not served: the listener through which a recognizer reports its results.
package com.zerophil.worldtalk.speech.base;

public interface OnSpeechRecognitionListener {
    void onRecognizeOutput(long recognizeId, String language, String output, boolean isFinal);

    void onRecognizeSucceed(long recognizeId, String outputAll);

    void onRecognizeFailed(long recognizeId, int state);
}
