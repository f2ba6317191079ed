/*
 * Lets the user submit a property certification made of two photos, a front one and a back one,
 * and a location chosen in a three-level picker. Each chosen photo is shown at once and uploaded
 * through BizService and PutObjectSamples, whose listener writes the returned value into
 * frontImage or backImage. The picker writes a readable label into addressView and an index path
 * into address. Submitting checks address and frontImage, then sends both images, the address and
 * user fields from LoginTokenBean to addHouseIdent; on success it posts MyCertificationEvent and
 * closes the screen. An injected property, when present, prefills the images and decides whether
 * editing is allowed.
 */
package com.obtara.imarry.app.ui.authentication.property

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.CareerBean
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.constant.CareerList
import com.jess.arms.cos.BizService
import com.jess.arms.cos.PutObjectSamples
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.FileUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mp.imarry.bean.certfication.EducationResponse
import com.mp.imarry.bean.event.MyCertificationEvent
import com.mp.imarry.icon.R
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.image.PictureSelectorManagger
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityPropertyCertificationBinding

class PropertyCertificationActivity :
    BaseViewActivity<ActivityPropertyCertificationBinding>() {

    /**
     * Set from the launching intent's "property" extra before initView reads it; when it is null
     * the screen starts empty and the controls keep their layout state.
     */
    @JvmField
    var property : EducationResponse.IdentBean ?= null

    /**
     * frontImage and backImage hold what is sent on submit: at first the values from property,
     * then the first field returned by a finished upload.
     */
    private var frontImage = ""
    private var backImage = ""
    /**
     * Index path of the chosen location, such as "0-1-2", not the names; it stays empty until the
     * picker is confirmed, and while empty, submit is refused.
     */
    private var address = ""

    /**
     * Copied from CareerList each time the picker opens, but the picker and its callback read
     * CareerList directly.
     */
    private var country = mutableListOf<CareerBean>()
    private var city = mutableListOf<List<CareerBean>>()
    private var region = mutableListOf<List<List<CareerBean>>>()

    override fun initView(savedInstanceState: Bundle?) {

        // Only status 3 keeps both photo views and the submit button enabled and the button
        // visible; any other status shows the stored images read-only.
        property?.also {
            frontImage = it.frontImage
            backImage = it.backImage

            binding.straightImage.isEnabled = it.status == 3
            binding.reverseImage.isEnabled = it.status == 3
            binding.updateVersionButton.isEnabled = it.status == 3

            ImageLoader.loadImage(binding.straightImage, frontImage)
            ImageLoader.loadImage(binding.reverseImage, backImage)

            binding.updateVersionButton.visibility = if (it.status != 3) View.GONE else View.VISIBLE
        }

        binding.straightImage.setOnClickListener {
            // The chosen file's path is shown right away, before its upload ends, so the view can
            // show a photo while frontImage still holds the old value or is empty.
            PictureSelectorManagger.getInstance().straightImage(baseViewActivity, 3, 2,object : OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val availablePath = result[0].availablePath
                    ImageLoader.loadImage(binding.straightImage, availablePath)
                    uploadForontImage(availablePath)
                }

                override fun onCancel() {

                }
            })
        }

        binding.reverseImage.setOnClickListener {
            PictureSelectorManagger.getInstance().straightImage(baseViewActivity, 3, 2,object : OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val availablePath = result[0].availablePath
                    ImageLoader.loadImage(binding.reverseImage, availablePath)
                    uploadBackImage(availablePath)
                }

                override fun onCancel() {

                }
            })
        }

        binding.view.setOnClickListener {
            this@PropertyCertificationActivity.initAddressOptionPicker()
        }
    }

    override fun getTopBarTitle(): String =
        getString(R.string.authentication_real)

    override fun initData(savedInstanceState: Bundle?) {

        binding.updateVersionButton.setOnClickListener {
            // The checks run in order: city first, then front image. backImage is not checked and
            // is sent as it stands.
            if (TextUtils.isEmpty(address)) {
                showMessage(getString(R.string.Please_select_the_city_where_the_property_is_located))
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(frontImage)) {
                showMessage(getString(R.string.authentication_upload_front))
                return@setOnClickListener
            }


            // The user fields are read from the LoginTokenBean instance at tap time; sex is null
            // when userBean is null, and backImage may still be empty.
            val map = mutableMapOf(
                "talkId" to LoginTokenBean.Companion.getInstance().talkId,
                "frontImage" to frontImage,
                "backImage" to backImage,
                "country" to LoginTokenBean.Companion.getInstance().country,
                "name" to LoginTokenBean.Companion.getInstance().userName,
                "sex" to LoginTokenBean.Companion.getInstance().userBean?.sex,
                "address" to address,
            )

            // On success the event is posted before finish, so listeners can refresh while this
            // screen closes; failures go to BaseHttpErrorHandleSubscriber with rxError.
            api.addHouseIdent(map )
                .compose(getDefaultTransformer())
                .subscribe(object :
                    BaseHttpErrorHandleSubscriber<Any>(rxError,this){
                    override fun onSuccess(data: Any) {
                        EventBusManager.getInstance().post(MyCertificationEvent())
                        showMessage(getString(R.string.submit_success))
                        finish()
                    }
                })

        }
    }

    fun uploadForontImage(imagePath: String?) {
        // A null or empty path returns before any upload starts, which is also what makes the
        // later non-null assertion hold.
        if (TextUtils.isEmpty(imagePath))return
        val service: BizService = BizService.getChatInstance(3)

        service.setListPath(mutableListOf(imagePath!!))
        service.typeEnum = BizService.TypeEnum.HeadPortrait
        service.fileId = FileUtil.createRandomFileName(imagePath, 0)
        PutObjectSamples.getInstance().setPutType(PutObjectSamples.PUT_TYPE.LIST)
            .setUploadFileType("image/")
            .setOnUploadListener(object : PutObjectSamples.onUpLoadListener {
                override fun onProgress(progress: Long) {}
                // Only the first returned field is kept; an empty list leaves frontImage
                // unchanged.
                override fun onFinish(fields: List<String>) {
                    if (fields.isEmpty()) return
                    frontImage = fields[0]

                }

                override fun onError(code: Int, msg: String?) {
                    // Clearing frontImage on failure makes submit ask for the front photo again,
                    // even though the view still shows the chosen image.
                    runOnUiThread {
                        frontImage = ""
                        showMessage(if (msg.isNullOrEmpty()) getString(R.string.authentication_upload_front) else msg)
                    }
                }
            })
            .execute(service)
    }

    fun uploadBackImage(imagePath: String?) {
        if (TextUtils.isEmpty(imagePath))return
        val service: BizService = BizService.getChatInstance(3)

        service.setListPath(mutableListOf(imagePath!!))
        service.typeEnum = BizService.TypeEnum.HeadPortrait
        service.fileId = FileUtil.createRandomFileName(imagePath, 0)
        PutObjectSamples.getInstance().setPutType(PutObjectSamples.PUT_TYPE.LIST)
            .setUploadFileType("image/")
            .setOnUploadListener(object : PutObjectSamples.onUpLoadListener {
                override fun onProgress(progress: Long) {}
                override fun onFinish(fields: List<String>?) {
                    if (!fields.isNullOrEmpty()){
                        backImage = fields[0]
                    }
                }

                // A failed back upload keeps the earlier backImage and shows a message only when
                // one is given.
                override fun onError(code: Int, msg: String?) {
                    runOnUiThread { if (!msg.isNullOrEmpty()) showMessage(msg) }
                }
            })
            .execute(service)
    }


    private fun initAddressOptionPicker(){
        country = CareerList.country.toMutableList()
        city = CareerList.city.toMutableList()
        region = CareerList.region.toMutableList()

        // The callback gets the three selected indices; with 1, 0 and 2, addressView shows the
        // names of country[1], city[1][0] and region[1][0][2] joined by hyphens, and address
        // becomes "1-0-2".
        val pvOptions = OptionsPickerBuilder(baseViewActivity ) { option_one: Int, option_two: Int, option_three: Int, v: View? ->
            val countryName = CareerList.country.get(option_one).name
            val cityName = CareerList.city[option_one][option_two].name
            val regionName = CareerList.region[option_one][option_two][option_three].name
            binding.addressView.text = "${countryName}-${cityName}-${regionName}"
            address = "${option_one}-${option_two}-${option_three}"
        }.isDialog(true)
            .isRestoreItem(true)
            .isCenterLabel(false)
            .setOptionsSelectChangeListener { options1: Int, option2: Int, options3: Int ->

            }
            .build<CareerBean?>()

        // isDialog(true) puts the picker in a dialog, whose window is placed at the bottom, dimmed
        // to 0.3 and given the library's slide animation.
        pvOptions.dialog.window?.apply {
            setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim)
            setGravity(Gravity.BOTTOM)
            setDimAmount(0.3f)
        }

        // The lists are nested by index: city[i] belongs to country[i], and region[i][j] belongs
        // to city[i][j].
        pvOptions.setPicker(CareerList.country, CareerList.city, CareerList.region)
        pvOptions.show()
    }

    override fun getContentView(): ActivityPropertyCertificationBinding {
        return ActivityPropertyCertificationBinding.inflate(layoutInflater)
    }

}
