package com.ixtedex.video.middle.bean

//广告信息
data class AdInfo(
        val plates: Int,//展示顺序
        val advId: String,         //广告位
        val adKeyState: Int,        //广告状态
        val adsPlace: Int, //广告类型
        val maxPressAmount: Int,//最大点击次数
        val infoType: Int,       //广告平台
        val appId: String,
        val analysisId: String,
        val definition: String,      //价格等级
        val totalshowCount: Int,//总播放次数
        val open: Int//是否开启
        , ) {
    /**
     * Kept out of the constructor, so equals, hashCode, toString and copy ignore both counters,
     * and a copy restarts them at zero.
     */
    var currentShowTime=0//当前展示次数
    var currentClickTime=0//当前点击次数
}
