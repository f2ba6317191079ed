/*
 * Edits one of three profile texts, chosen by type: 0 is the self-introduction, 1 the family
 * situation and 2 the ideal partner. The route fields are set from the launch intent by the
 * ARouter injector, and getTopBarTitle and initView read them. initView sets the hint, applies the
 * optional dialog styling, attaches a character counter and pre-fills the editor. Clicking next
 * sends the text, with the user's name, sex and country, to the endpoint for that type. On success
 * it stores the text in experienceInformation, posts that object on the event bus and finishes.
 * Any other type value gets the default title and no hint, and the button does nothing.
 */
package com.obtara.imarry.app.ui.experience

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat

import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.integration.EventBusManager
import com.mp.imarry.bean.ExperienceInformationResponse
import com.mp.imarry.icon.R
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityExperienceBinding

class ExperienceActivity : BaseViewActivity<ActivityExperienceBinding>() {

    /**
     * Selects the section: 0, 1 and 2 are handled, and every branch below compares against these
     * three values.
     */
    @JvmField
    var type = 0

    /**
     * Supplies the pre-filled text and is the object updated and posted after a successful save;
     * it may be null.
     */
    @JvmField
    var experienceInformation: ExperienceInformationResponse? = null

    /**
     * When true, the screen switches to the alternate styling and shows an example text.
     */
    @JvmField
    var dialog: Boolean = false

    /**
     * Any type other than 0, 1 or 2 falls back to the base class title.
     */
    override fun getTopBarTitle(): String {
        return when (type) {
            0 -> getString(R.string.Self_introduction)
            1 -> getString(R.string.Family_Situation)
            2 -> getString(R.string.Ideal_Partner)
            else -> super.getTopBarTitle()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        if (type == 0) {
            binding.experienceView.hint = getString(R.string.Please_enter_your_information)
        }
        if (type == 1) {
            binding.experienceView.hint = getString(R.string.Please_enter_your_family_background_information_such_as_where_you_were_born_in_XX_city_your_parents_work_in_XX_whether_you_have_brothers_or_sisters_and_your_family_situation)
        }
        if (type == 2) {
            binding.experienceView.hint = getString(R.string.Please_enter_your_requirements_for_your_ideal_partner_for_example_you_want_to_find_someone_who_is_XXcm_tall_XXkg_in_weight_XX_education_and_works_in_XX_city)
        }
        // Dialog mode clears the top bar background, paints the page background, relabels the
        // button and reveals a sample text matching the type.
        if (dialog) {
            qmuiTopBarLayout.setBackgroundResource(0)
            binding.main.setBackgroundResource(R.drawable.experience_bg)
            binding.experienceView.setBackgroundColor(ContextCompat.getColor(this, R.color.background_color))
            binding.nextView.text = getString(R.string.Tell_him_her)
            if (type == 0) {
                binding.exampleView.text = getString(R.string.Interests_include_cycling_and)
            }
            if (type == 1) {
                binding.exampleView.text = getString(R.string.My_parents_have_complementary)
            }
            if (type == 2) {
                binding.exampleView.text = getString(R.string.responsible_partner_who_can_build_an)
            }
            binding.exampleView.visibility = View.VISIBLE
        }
        // The watcher is attached before the editor is pre-filled below, so the initial setText
        // also updates the counter. Without that order, the count would show stale until the first
        // edit.
        binding.experienceView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // TextUtils.isEmpty is also true for null, giving "0"; otherwise the count is the
                // length in chars, so "hello" shows 5.
                if (TextUtils.isEmpty(editable)) {
                    binding.numberView.text = "0"
                } else {
                    binding.numberView.text = editable?.length.toString()
                }
            }
        })

        if (experienceInformation != null) {
            if (type == 0) {
                binding.experienceView.setText(experienceInformation?.introduction)
            }
            if (type == 1) {
                binding.experienceView.setText(experienceInformation?.family)
            }
            if (type == 2) {
                binding.experienceView.setText(experienceInformation?.requirement)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.nextView.setOnClickListener {
            // The map is rebuilt on every click, and LinkedHashMap keeps the fields in insertion
            // order.
            val map: MutableMap<String, Any?> = LinkedHashMap()
            if (type == 0) {
                map["introduce"] = binding.experienceView.text.toString()
                // These three values are null when LoginTokenBean has no instance, and they are
                // sent that way.
                map["name"] = LoginTokenBean.instance?.userName
                map["sex"] = LoginTokenBean.instance?.userBean?.sex
                map["country"] = LoginTokenBean.instance?.country
                api.updateIntroduce1(map)
                        .compose(getDefaultTransformer())
                        .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this) {
                            // The editor text is read again here, as it is when the response
                            // arrives, rather than the value placed in the map.
                            override fun onSuccess(data: Any) {
                                // An object is created when none was passed in, so subscribers
                                // always receive a non-null object.
                                if (experienceInformation == null) {
                                    experienceInformation = ExperienceInformationResponse()
                                }
                                // type is not reassigned in this class after launch, so only the
                                // branch matching the request's type takes effect.
                                if (type == 0) {
                                    experienceInformation?.introduction = binding.experienceView.text.toString()
                                }
                                if (type == 1) {
                                    experienceInformation?.family = binding.experienceView.text.toString()
                                }
                                if (type == 2) {
                                    experienceInformation?.requirement = binding.experienceView.text.toString()
                                }
                                // The event is posted before finish, so listeners get the updated
                                // text while this screen is still closing.
                                EventBusManager.getInstance().post(experienceInformation)
                                finish()
                            }
                        })
            }
            // Same flow as type 0, but sending the family field to the second endpoint.
            if (type == 1) {
                map["family"] = binding.experienceView.text.toString()
                map["name"] = LoginTokenBean.instance?.userName
                map["sex"] = LoginTokenBean.instance?.userBean?.sex
                map["country"] = LoginTokenBean.instance?.country
                api.updateIntroduce2(map)
                        .compose(getDefaultTransformer())
                        .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this) {
                            override fun onSuccess(data: Any) {
                                if (experienceInformation == null) {
                                    experienceInformation = ExperienceInformationResponse()
                                }
                                if (type == 0) {
                                    experienceInformation?.introduction = binding.experienceView.text.toString()
                                }
                                if (type == 1) {
                                    experienceInformation?.family = binding.experienceView.text.toString()
                                }
                                if (type == 2) {
                                    experienceInformation?.requirement = binding.experienceView.text.toString()
                                }
                                EventBusManager.getInstance().post(experienceInformation)
                                finish()
                            }
                        })
            }
            // Same flow, sending the requirement field to the third endpoint.
            if (type == 2) {
                map["requirement"] = binding.experienceView.text.toString()
                map["name"] = LoginTokenBean.instance?.userName
                map["sex"] = LoginTokenBean.instance?.userBean?.sex
                map["country"] = LoginTokenBean.instance?.country
                api.updateIntroduce3(map)
                        .compose(getDefaultTransformer())
                        .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this) {
                            override fun onSuccess(data: Any) {
                                if (experienceInformation == null) {
                                    experienceInformation = ExperienceInformationResponse()
                                }
                                if (type == 0) {
                                    experienceInformation?.introduction = binding.experienceView.text.toString()
                                }
                                if (type == 1) {
                                    experienceInformation?.family = binding.experienceView.text.toString()
                                }
                                if (type == 2) {
                                    experienceInformation?.requirement = binding.experienceView.text.toString()
                                }
                                EventBusManager.getInstance().post(experienceInformation)
                                finish()
                            }
                        })
            }
        }
    }

    /**
     * The binding is inflated without a parent; the base class is expected to set it as the
     * content.
     */
    override fun getContentView(): ActivityExperienceBinding {
        return ActivityExperienceBinding.inflate(layoutInflater)
    }
}
