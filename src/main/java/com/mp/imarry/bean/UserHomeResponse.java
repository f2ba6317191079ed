/*
 * Bundles the parts of a user home response as public fields that stay null until assigned: the
 * parcelable UserBean profile, images, labels and several nested result objects.
 */
package com.mp.imarry.bean;

import com.mp.imarry.bean.certfication.UserIdentResponse;

import java.util.ArrayList;
import java.util.List;

public class UserHomeResponse {

    public ContactInformation contactInformation;
    /*缘分匹配度*/
    public MateSelectionResponse.MateSelectionBean mateSelection;
    public UserBean userInfo;
    public List<ImageInfo> images;
    public ExperienceInformationResponse experienceInformation;
    public ArrayList<LableResponse.Data> userLabels;
    public ProfileCompleteness profileCompleteness;

    public UserIdentResponse userIdent;


}
