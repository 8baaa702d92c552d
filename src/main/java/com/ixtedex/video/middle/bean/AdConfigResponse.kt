package com.ixtedex.video.middle.bean

//广告配置response
data class AdConfigResponse(val notes: String,
                            val means: List<AdInfo>,
                            val ment: Int)
