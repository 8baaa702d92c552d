package com.ixtedex.video.middle.bean

/**
 * Nested payload of TokenResponse; every field is declared non-null.
 */
data class DataInfo(
        val privateKey:String,
        val distributeType:String,//联盟标志
        val dailyRecordId:String,//账号检验返回的标志id
        val lapseTime:Long,//token 失效时间
)
