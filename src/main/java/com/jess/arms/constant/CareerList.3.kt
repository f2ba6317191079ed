/*
 * Keeps app-wide option lists in one singleton, so all callers share the same instances for the
 * life of the process. Public lists are vars that callers fill or replace directly, while the four
 * private lists go through get/set pairs. Getters return the live list, not a copy. Every list
 * starts empty and nothing here fills it.
 */
package com.jess.arms.constant

import com.jess.arms.bean.CareerBean
import com.mp.imarry.bean.LableResponse

// Holds the shared lists of career, location and profile option data, with their accessors.
object CareerList {

    /**
     * Four base URLs, each ending in a slash; the first uses https, the others plain http with an
     * explicit port.
     */
    var httpIpList =
        mutableListOf("https://app.example/", "http://203.0.113.10:18080/", "http://203.0.113.11:18080/", "http://203.0.113.12:8088/")

    var heightList: MutableList<String> = mutableListOf()

    var weightList: MutableList<String> = mutableListOf()

    var incomeList: MutableList<String> = mutableListOf()

    var careerListOne: MutableList<CareerBean> = mutableListOf()
    /**
     * Each element is itself a list, one level deeper than careerListOne.
     */
    var careerListTwo: MutableList<MutableList<CareerBean>> = mutableListOf()

    var addCountry: MutableList<CareerBean> = mutableListOf()
    var country1: MutableList<CareerBean> = mutableListOf()
    var country: MutableList<CareerBean> = mutableListOf()
    var addressCity: MutableList<MutableList<CareerBean>> = mutableListOf()
    var city: MutableList<MutableList<CareerBean>> = mutableListOf()

    /**
     * Three levels of nesting, one deeper than addressCity.
     */
    var addressRegion: MutableList<MutableList<MutableList<CareerBean>>> = mutableListOf()

    var region: MutableList<MutableList<MutableList<CareerBean>>> = mutableListOf()

    private var lableList: MutableList<LableResponse.Data> = mutableListOf()
    private var yearType: MutableList<String> = mutableListOf()
    private var bloodType: MutableList<String> = mutableListOf()
    private var ageList: MutableList<String> = mutableListOf()

    fun getLableList(): MutableList<LableResponse.Data> {
        return lableList
    }

    fun setLableList(lableList: MutableList<LableResponse.Data>) {
        // Stores the caller's reference rather than a copy, so later edits to that list show up
        // here.
        CareerList.lableList = lableList
    }

    fun getYearType(): MutableList<String> {
        return yearType
    }

    fun setYearType(yearType: MutableList<String>) {
        CareerList.yearType = yearType
    }


    fun getBloodType(): MutableList<String> {
        return bloodType
    }

    fun setBloodType(bloodType: MutableList<String>) {
        CareerList.bloodType = bloodType
    }


    fun getAgeList(): MutableList<String> {
        return ageList
    }

    fun setAgeList(ageList: MutableList<String>) {
        CareerList.ageList = ageList
    }

}
