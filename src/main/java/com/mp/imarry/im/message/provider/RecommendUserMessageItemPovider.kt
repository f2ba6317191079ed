/*
 * Renders the custom recommended-user chat message as a profile card in the Rong IM conversation
 * list, with no bubble and no read state. The framework calls isMessageViewType to choose this
 * provider, onCreateMessageContentViewHolder to inflate the card once, and
 * bindMessageContentViewHolder on each bind of a recycled holder. Binding reads the embedded user
 * record and turns the stored codes into display text through the lookup tables in CareerList and
 * the constant lists. Partner preferences become coloured tags built by getItemView, and every
 * field is rewritten on each bind so a recycled holder shows nothing from its last message.
 */
package com.mp.imarry.im.message.provider

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexboxLayout
import com.jess.arms.bean.CareerBean
import com.jess.arms.constant.CareerList
import com.jess.arms.constant.education1
import com.jess.arms.constant.heightList
import com.jess.arms.constant.weightList
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.RegionUtil
import com.jess.arms.utils.ToolDateTime
import com.mp.imarry.bean.MateSelectionResponse
import com.mp.imarry.im.R
import com.mp.imarry.icon.R as IconR
import com.mp.imarry.im.message.RecommendUserMessage
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.widget.text.QMUITextView
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class RecommendUserMessageItemPovider : BaseMessageItemProvider<RecommendUserMessage>() {
    /**
     * Both flags are turned off in the shared provider config at construction, before any bind, so
     * the card draws without a chat bubble or a read receipt.
     */
    init {
        mConfig.showReadState = false
        mConfig.showContentBubble = false
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder? {
        // The layout is inflated without attaching to the parent because the list adapter attaches
        // the returned holder's view itself.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.rc_user_info_layout, parent, false)
        return ViewHolder(parent.context, view)
    }

    /**
     * Fills every card field from recommendUserMessage.userMessage, or resets the text fields when
     * the message or its user is null. Each numeric field is either a direct value or an index
     * into a lookup table, and every branch writes its view so values from a recycled holder never
     * show through.
     */
    override fun bindMessageContentViewHolder(holder: ViewHolder, parentHolder: ViewHolder, recommendUserMessage: RecommendUserMessage?, uiMessage: UiMessage, position: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>) {
        // Resolved once and reused by every preference tag that has no limit set.
        val noLimit = holder.getContext().getString(IconR.string.no_limit)
        if (recommendUserMessage != null) {
            val userMessage = recommendUserMessage.userMessage
            if (userMessage != null) {
                ImageLoader.loadImage(
                    holder.getView<ImageView>(R.id.rc_user_portrait),
                    userMessage.getHeadPortrait(),
                    IconR.mipmap.user_home_load_icon
                )
                // Name and age are formatted into string templates, with age derived from the
                // birthday by ToolDateTime.getAge. Sex 1 selects the male label and any other
                // value the other label, and the under-review marker shows only when identStatus
                // is 2. profession_view gets a placeholder here that the profession block below
                // always replaces.
                holder.setText(
                    R.id.user_name,
                    holder.getContext().getString(IconR.string.recommend_user_name, userMessage.getName())
                )
                    .setText(R.id.age_view,
                        holder.getContext()
                                .getString(
                                        IconR.string.recommend_user_age,
                                        ToolDateTime.getAge(userMessage.getBirthday())
                                )
                    )
                    .setText(R.id.profession_view, holder.getContext().getString(IconR.string.recommend_user_name))
                    .setText(R.id.sex_view,
                        holder.getContext()
                                .getString(
                                        IconR.string.recommend_user_sex,
                                        if (userMessage.getSex() == 1) holder.getContext() .getString(IconR.string.edit_sex_male) else holder.getContext()
                                                .getString(IconR.string.edit_sex_girl)
                                )
                    )
                    .setVisible(R.id.under_review_view, userMessage.getIdentStatus() == 2)
                // Zero or negative means unset and shows "--". A value inside heightList is used
                // as an index into it, and one at or past the list's size is printed raw, e.g. 175
                // becomes "175cm" when the list has 175 or fewer entries.
                if (userMessage.getHeight() > 0) {
                    holder.setText(R.id.height_view,
                        holder.getContext()
                                .getString(IconR.string.recommend_user_height, if (userMessage.getHeight() >= heightList.size) "${userMessage.getHeight()}cm" else heightList[userMessage.getHeight()])
                    )
                } else {
                    holder.setText(R.id.height_view,
                        holder.getContext()
                                .getString(IconR.string.recommend_user_height, "--")
                    )
                }
                // Same rule as height: an index into weightList when it fits, otherwise the raw
                // number with "kg", and "--" when not positive.
                if (userMessage.getWeight() > 0) {
                    holder.setText(R.id.weight_view,
                        holder.getContext()
                                .getString(IconR.string.recommend_user_weight, if (userMessage.getWeight() >= weightList.size) "${userMessage.getWeight()}kg" else weightList[userMessage.getWeight()])
                    )
                } else {
                    holder.setText(R.id.weight_view,
                        holder.getContext()
                                .getString(IconR.string.recommend_user_weight, "--")
                    )
                }
                if (!TextUtils.isEmpty(userMessage.getProfession())) {
                    val profession: String = userMessage.getProfession()
                    // The profession is stored as "group-item" with 0-based indices, and trailing
                    // empty pieces are dropped so a value like "2-" yields one piece and falls
                    // back to "--".
                    val strings = profession.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val careerBean: CareerBean? = if (strings.size == 2) {
                        val groupIndex = strings[0].toIntOrNull() ?: -1
                        val itemIndex = strings[1].toIntOrNull() ?: -1
                        // getOrNull on both levels turns a non-numeric or out-of-range index into
                        // null instead of throwing, e.g. "2-5" reads careerListTwo[2][5] when it
                        // exists.
                        CareerList.careerListTwo.getOrNull(groupIndex)?.getOrNull(itemIndex)
                    } else {
                        null
                    }
                    if (careerBean != null) {
                        holder.setText(R.id.profession_view,
                            holder.getContext()
                                    .getString(IconR.string.recommend_user_profession, careerBean.getName())
                        )
                    } else {
                        holder.setText(R.id.profession_view,
                            holder.getContext()
                                    .getString(IconR.string.recommend_user_profession, "--")
                        )
                    }
                } else {
                    holder.setText(R.id.profession_view,
                        holder.getContext()
                                .getString(IconR.string.recommend_user_profession, "--")
                    )
                }
                if (!TextUtils.isEmpty(userMessage.getAddress())) {
                    val address: String = userMessage.getAddress()
                    // The address holds 1-based "country-city-region" indices
                    val split = address.split("-")
                    if (split.size == 3) {
                        // Each index is made 0-based, and a missing or non-numeric part becomes 0
                        // and then -1, which the range checks below reset to 0.
                        var countryId = (split[0].toIntOrNull() ?: 0) - 1
                        var cityId = (split[1].toIntOrNull() ?: 0) - 1
                        var regionId = (split[2].toIntOrNull() ?: 0) - 1
                        // Any country outside the table falls back to index 0, so the lookups
                        // below stay in range.
                        if (countryId < 0 || countryId >= CareerList.country.size) {
                            countryId = 0
                        }
                        // Only country 0 is resolved down to region level, with city and region
                        // clamped to 0 when out of range. For example "1-3-2" becomes indices 0,
                        // 2, 1 and shows region[0][2][1]. Any other country shows just the country
                        // name.
                        if (countryId == 0) {
                            if (cityId < 0 || cityId >= CareerList.city[countryId].size) {
                                cityId = 0
                            }
                            if (regionId < 0 || regionId >= CareerList.region[countryId][cityId].size) {
                                regionId = 0
                            }
                            holder.setText(R.id.address_view,
                                holder.getContext()
                                        .getString(IconR.string.recommend_user_address, CareerList.region[countryId][cityId][regionId].getName())
                            )
                        } else {
                            holder.setText(R.id.address_view,
                                holder.getContext()
                                        .getString(IconR.string.recommend_user_address, CareerList.country[countryId].getName())
                            )
                        }
                    } else {
                        holder.setText(R.id.address_view,
                            holder.getContext()
                                    .getString(IconR.string.recommend_user_address, "--")
                        )
                    }
                } else {
                    holder.setText(R.id.address_view,
                        holder.getContext()
                                .getString(IconR.string.recommend_user_address, "--")
                    )
                }
                // The country code is resolved twice: RegionUtil supplies the display name, and
                // the lowercased code is joined to "flag_" to look up a drawable that goes into
                // ident_status_view. The result may be null.
                if (!TextUtils.isEmpty(userMessage.getCountry())) {
                    val text: String = holder.getContext().getString(IconR.string.recommend_user_country, RegionUtil .getInstance().getRegion(userMessage.getCountry()).getName())
                    val country: String = userMessage.getCountry().lowercase()
                    val tempFlag: Drawable? = ArmsUtils.getStringDrawable("flag_$country")

                    holder.getView<TextView>(R.id.country_view)?.setText(text)
                    holder.getView<ImageView>(R.id.ident_status_view).setImageDrawable(tempFlag)
                } else {
                    // The image is cleared as well as the text so a recycled holder does not keep
                    // another user's flag.
                    holder.setText(R.id.country_view, holder.getContext().getString(IconR.string.recommend_user_country, ""))
                    holder.getView<ImageView>(R.id.ident_status_view).setImageDrawable(null)
                }
                val flexBoxLayout = holder.getView<FlexboxLayout>(R.id.flex_box_layout)
                // The flexbox is emptied first because holders are recycled, and without this the
                // tags from earlier binds would pile up.
                flexBoxLayout.removeAllViews()
                // The divider and tag area show only when partner preferences exist. Tags are then
                // added in a fixed order (age, height, weight, residence, income, education), and
                // each type number picks its background colour in getItemView.
                if (userMessage.mateSelection != null) {
                    holder.setVisible(R.id.view, true).setVisible(R.id.flex_box_layout, true)
                    val mateSelection: MateSelectionResponse.MateSelectionBean = userMessage.mateSelection
                    if (mateSelection.ageType > 0) {
                        // A positive ageType indexes CareerList.ageList directly, with no range
                        // check.
                        val ageText: String = CareerList.ageList.get(mateSelection.ageType)
                        flexBoxLayout.addView(getItemView(holder.getContext(), ageText, 0))
                    } else {
                        val ageText: String = holder.getContext().getString(IconR.string.recommend_user_age_1, noLimit)
                        // The no-limit text reuses the profile template, so any full-width colon
                        // in it is stripped to make a bare label and value tag.
                        flexBoxLayout.addView(getItemView(holder.getContext(), ageText.replace("：", ""), 0))
                    }
                    if (mateSelection.height > 0) {
                        // This reads CareerList.heightList, not the heightList used for the
                        // profile above, and the index is not range-checked.
                        val heightText: String = CareerList.heightList.get(mateSelection.height)
                        flexBoxLayout.addView(getItemView(holder.getContext(), heightText, 1))
                    } else {
                        val heightText: String = holder.getContext().getString(IconR.string.recommend_user_height, noLimit)
                        flexBoxLayout.addView(getItemView(holder.getContext(), heightText.replace("：", ""), 1))
                    }
                    if (mateSelection.weight > 0) {
                        val weightText: String = CareerList.weightList.get(mateSelection.weight)
                        flexBoxLayout.addView(getItemView(holder.getContext(), weightText, 2))
                    } else {
                        val weightText: String = holder.getContext().getString(IconR.string.recommend_user_weight, noLimit)
                        flexBoxLayout.addView(getItemView(holder.getContext(), weightText.replace("：", ""), 2))
                    }
                    if (!TextUtils.isEmpty(mateSelection.address)) {
                        val address: String = mateSelection.address
                        val split = address.split("-")
                        if (split.size == 3) {
                            // Unlike the profile address, these indices are used as stored,
                            // without subtracting 1, and country 0 stands for no limit.
                            var countryId = split[0].toIntOrNull() ?: 0
                            var cityId = split[1].toIntOrNull() ?: 0
                            var regionId = split[2].toIntOrNull() ?: 0
                            if (countryId < 0 || countryId >= CareerList.addCountry .size) {
                                countryId = 0
                            }
                            // Country 0 shows the no-limit text. Country 1 narrows to city or
                            // region: city 0 shows the country name, region 0 shows the city name,
                            // and otherwise the region name, e.g. "1-4-2" shows
                            // addressRegion[1][4][2]. Any other country shows only its name. An
                            // address that does not split into three parts adds no residence tag.
                            if (countryId == 0) {
                                val text: String = holder.getContext() .getString(IconR.string.Currently_living_in, holder.getContext().getString(IconR.string.no_limit))
                                flexBoxLayout.addView(getItemView(holder.getContext(), text, 3))
                            } else if (countryId == 1) {
                                // City and region are clamped to 0 when out of range, which by the
                                // rules above widens the tag to the country or city.
                                if (cityId < 0 || cityId >= CareerList.addressCity[countryId].size) {
                                    cityId = 0
                                }
                                if (regionId < 0 || regionId >= CareerList.addressRegion[countryId][cityId].size) {
                                    regionId = 0
                                }
                                if (cityId == 0) {
                                    val text: String = holder.getContext().getString(IconR.string.Currently_living_in, CareerList.addCountry[countryId].getName())
                                    flexBoxLayout.addView(getItemView(holder.getContext(), text, 3))
                                } else {
                                    if (regionId == 0) {
                                        val text: String = holder.getContext().getString(IconR.string.Currently_living_in, CareerList.addressCity[countryId][cityId].getName())
                                        flexBoxLayout.addView(getItemView(holder.getContext(), text, 3))
                                    } else {
                                        val text: String = holder.getContext().getString(IconR.string.Currently_living_in, CareerList.addressRegion[countryId][cityId][regionId].getName())
                                        flexBoxLayout.addView(getItemView(holder.getContext(), text, 3))
                                    }
                                }
                            } else {
                                val text: String = holder.getContext().getString(IconR.string.Currently_living_in, CareerList.addCountry[countryId].getName())
                                flexBoxLayout.addView(getItemView(holder.getContext(), text, 3))
                            }
                        }
                    } else {
                        val text: String = holder.getContext().getString(IconR.string.Currently_living_in, noLimit)
                        flexBoxLayout.addView(getItemView(holder.getContext(), text, 3))
                    }
                    if (mateSelection.incomeType > 0) {
                        // An income index past the end of incomeList is clamped to the last entry
                        // and written back into the bean, e.g. 12 with a list of 8 becomes 7.
                        if (mateSelection.incomeType >= CareerList.incomeList .size) {
                            mateSelection.incomeType = CareerList.incomeList .size - 1
                        }
                        val text: String = holder.getContext().getString(IconR.string.Annual_income, CareerList.incomeList[mateSelection.incomeType])
                        flexBoxLayout.addView(getItemView(holder.getContext(), text, 4))
                    } else {
                        val text: String = holder.getContext().getString(IconR.string.Annual_income, noLimit)
                        flexBoxLayout.addView(getItemView(holder.getContext(), text, 4))
                    }
                    if (mateSelection.education > 0) {
                        val Education: String
                        if (mateSelection.education == -1) {
                            Education = noLimit
                        } else {
                            // A positive education value indexes education1 directly, with no
                            // range check.
                            Education = education1[mateSelection.education]
                        }
                        val text: String = holder.getContext().getString(IconR.string.user_Education, Education)
                        flexBoxLayout.addView(getItemView(holder.getContext(), text, 5))
                    } else {
                        val text: String = holder.getContext().getString(IconR.string.user_Education, noLimit)
                        flexBoxLayout.addView(getItemView(holder.getContext(), text, 5))
                    }
                } else {
                    // Hiding both views keeps an empty tag area from showing under the card.
                    holder.setVisible(R.id.view, false).setVisible(R.id.flex_box_layout, false)
                }
                // Returning here skips the reset below, which is only for a null message or user.
                return
            }
        }
        // Fallback for a null message or user: clears the text fields to empty or "--".
        // profession_view is set twice in this chain, and the second call, which uses the
        // profession template, is the one that stays.
        holder.setText(R.id.user_name, holder.getContext().getString(IconR.string.recommend_user_name, ""))
            .setText(R.id.country_view, holder.getContext().getString(IconR.string.recommend_user_country, ""))
            .setText(R.id.age_view, holder.getContext().getString(IconR.string.recommend_user_age, ""))
            .setText(R.id.profession_view, holder.getContext().getString(IconR.string.recommend_user_name))
            .setText(R.id.sex_view, holder.getContext().getString(IconR.string.recommend_user_sex, ""))
            .setText(R.id.weight_view, holder.getContext().getString(IconR.string.recommend_user_weight, "--"))
            .setText(R.id.height_view, holder.getContext().getString(IconR.string.recommend_user_height,"--"))
            .setText(R.id.address_view, holder.getContext().getString(IconR.string.recommend_user_address, "--"))
            .setText(R.id.profession_view, holder.getContext() .getString(IconR.string.recommend_user_profession, "--"))
    }

    /**
     * Builds one preference tag: a single-line text view 32dp tall with 15dp side padding and
     * centred text. type 0 to 5 picks the colour for age, height, weight, residence, income or
     * education, and any other value uses the QMUI default background.
     */
    private fun getItemView(
        context: Context,
        text: String,
        type: Int
    ): View {
        val qmuiTextView = QMUITextView(context)
        qmuiTextView.setText(text)
        qmuiTextView.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                QMUIDisplayHelper.dp2px(context, 32)
            )
        )
        qmuiTextView.setTextColor(ContextCompat.getColor(context, IconR.color.text_dark))
        qmuiTextView.setGravity(Gravity.CENTER)
        qmuiTextView.setPadding(
            QMUIDisplayHelper.dp2px(context, 15),
            0,
            QMUIDisplayHelper.dp2px(context, 15),
            0
        )
        // Makes QMUITextView fit its corner radius to its bounds, so the fixed-height tag gets
        // rounded ends.
        qmuiTextView.setIsRadiusAdjustBounds(true)
        qmuiTextView.setMaxLines(1)
        when (type) {
            0 -> qmuiTextView.setBackgroundColor(ContextCompat.getColor(context, IconR.color.recommend_user_age))
            1 -> qmuiTextView.setBackgroundColor(ContextCompat.getColor(context, IconR.color.recommend_user_height))
            2 -> qmuiTextView.setBackgroundColor(ContextCompat.getColor(context, IconR.color.recommend_user_weight))
            3 -> qmuiTextView.setBackgroundColor(ContextCompat.getColor(context, IconR.color.recommend_user_address))
            4 -> qmuiTextView.setBackgroundColor(ContextCompat.getColor(context, IconR.color.recommend_user_income))
            5 -> qmuiTextView.setBackgroundColor(ContextCompat.getColor(context, IconR.color.recommend_user_education))
            else -> qmuiTextView.setBackgroundColor(ContextCompat.getColor(context, IconR.color.qmui_backgroundcolor))
        }
        return qmuiTextView
    }

    /**
     * The provider claims RecommendUserMessage content only when isDestruct() is false, leaving
     * self-destructing copies to other providers.
     */
    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is RecommendUserMessage && !messageContent.isDestruct()
    }

    /**
     * Returns false so the framework draws no bubble, in line with the showContentBubble flag set
     * at construction.
     */
    override fun showBubble(): Boolean {
        return false;
    }
    /**
     * The conversation-list summary is the same fixed string for every such message, and the
     * message content t is not read.
     */
    override fun getSummarySpannable(context: Context, t: RecommendUserMessage?): Spannable {
        return SpannableString(context.getString(IconR.string.user_business))
    }

    /**
     * Returns true so the click counts as handled while no action is taken.
     */
    override fun onItemClick(holder: ViewHolder, recommendUserMessage: RecommendUserMessage?, uiMessage: UiMessage, position: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>): Boolean {
        return true
    }
}
