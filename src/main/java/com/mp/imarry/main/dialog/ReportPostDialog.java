/*
 * Builds a report dialog for one moment. The setters store the reported user's details and the
 * moment id, and the submit click reads them at that point, together with the signed-in user's
 * data from LoginTokenBean, into one request map for saveImpeach. The request runs on the io
 * scheduler and answers on the main thread. Errors go through the shared error handler and iView,
 * while success shows a message, passes the typed note to the listener and closes the dialog. So
 * the setters must run before the user taps submit.
 */
package com.mp.imarry.main.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseHttpErrorHandleSubscriber;
import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.mvp.IView;
import com.mp.imarry.main.api.HomeApiServiceKt;
import com.mp.imarry.main.databinding.ReportPostDialogLayoutBinding;
import com.mp.imarry.widget.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports one moment with an optional note. On success the listener gets the note and the dialog closes.
 */
public class ReportPostDialog extends BaseDialogFragment.Builder<ReportPostDialog> {
    /**
     * Details of the reported user and moment. Each one left unset goes into the request as null,
     * and dynamicId goes in as 0.
     */
    private String country, language, name, impeachTalkId;
    private long dynamicId;
    private Integer sex;
    private BannedDialog.OnPositiveClick listener;

    public ReportPostDialog(FragmentActivity activity, IView iView) {
        super(activity);
        setThemeStyle(R.style.TransparentDialogStyle);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ReportPostDialogLayoutBinding binding = ReportPostDialogLayoutBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        binding.closeIcon.setOnClickListener(v -> dismiss());
        binding.reportPostEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length of the note as the user types, e.g. "12" after twelve
                // characters.
                binding.numberView.setText(String.valueOf(s.length()));
            }
        });
        binding.submit.setOnClickListener(v -> {
            // The note may be empty, and it is sent as it is.
            String content = binding.reportPostEdit.getText().toString();
            LoginTokenBean me = LoginTokenBean.Companion.getInstance();
            Map<String, Object> params = new HashMap<>();
            params.put("impeachTalkId", impeachTalkId);
            params.put("dynamicId", dynamicId);
            params.put("talkId", me.getTalkId());
            params.put("type", "2");
            // A missing user bean sends a null name and sex rather than failing, since HashMap
            // accepts null values.
            params.put("name", me.getUserBean() == null ? null : me.getUserBean().getName());
            params.put("impeachCountry", country);
            params.put("country", me.getCountry());
            params.put("sex", me.getUserBean() == null ? null : me.getUserBean().getSex());
            params.put("impeachSex", sex);
            params.put("language", language);
            params.put("impeachName", name);
            params.put("content", content);
            params.put("appName", getString(com.mp.imarry.icon.R.string.app_header_name));
            HomeApiServiceKt.getHomeApi().saveImpeach(params)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpErrorHandleSubscriber<Object>(HomeApiServiceKt.getRxError(), iView) {
                        @Override
                        protected void onSuccess(Object data) {
                            iView.showMessage(getString(com.mp.imarry.icon.R.string.Report_successful));
                            // The listener is optional and receives the same text that was sent.
                            if (listener != null) listener.onPositiveClick(content);
                            dismiss();
                        }
                    });
        });
    }

    public ReportPostDialog setCountry(String country) {
        this.country = country;
        return this;
    }

    public ReportPostDialog setLanguage(String language) {
        this.language = language;
        return this;
    }

    public ReportPostDialog setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
        return this;
    }

    public ReportPostDialog setName(String name) {
        this.name = name;
        return this;
    }

    public ReportPostDialog setSex(Integer sex) {
        this.sex = sex;
        return this;
    }

    public ReportPostDialog setImpeachTalkId(String impeachTalkId) {
        this.impeachTalkId = impeachTalkId;
        return this;
    }

    public ReportPostDialog setListener(BannedDialog.OnPositiveClick listener) {
        this.listener = listener;
        return this;
    }
}
