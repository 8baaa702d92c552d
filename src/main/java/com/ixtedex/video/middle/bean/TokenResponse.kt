package com.ixtedex.video.middle.bean

//token  response
data class TokenResponse(val gloss: String,
                         val dataInfo: DataInfo,
                         val ment: Int)
