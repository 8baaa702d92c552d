package com.ixtedex.video.middle.bean

//记录每天隐藏的位置
data class TodayHideLocation(
        val location: Int,//隐藏位置
        val date: Long,//当前时间戳
)
