/*
 * Holds the selected city in process-wide memory; it is null until setCity is first called.
 */
package com.zaldelia.citycode

object CConfig {
    private var citySelected: CityInfoBean? = null
     fun setCity(city: CityInfoBean){
        citySelected = city

    }
    public fun getCitySelected():CityInfoBean?{return citySelected}
}
