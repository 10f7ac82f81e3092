/*
 * Models a response of a status code, a message and one content record; the record nests a list of
 * comments, and each comment may hold one reply.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

/**
 * code and msg are fixed at construction, while data and every field nested below it can be
 * reassigned.
 */
class CSSBean(
    val code: Int,
    var data: Data,
    val msg: String
) {

    data class Data(
        var tx: String, //头像
        var name: String, //昵称
        var img: ArrayList<String>,
        var imgBT: String,//大图标题
        var imgZW: String,//大图正文
        var imgTime: String,//时间
        var video: String,
        var videoFM: String, //视频封面
        var videoBT: String,//短视频标题
        var videoMS: String,//短视频描述
        var comment: ArrayList<Comment>,
        var commentNum: String,//评论数量
        var scNum: String, //收藏数量

        ) {
        /**
         * hf is nullable, so a comment carries either no reply or exactly one.
         */
        data class Comment(
            var plrTX: String, //评论者头像
            var plrMZ: String, //评论者昵称
            var plrTime: String, //评论时间
            var plrContent: String, //评论内容
            var hf: Reply?

        ){
            data class Reply(
                var hfTX: String, //回复者头像
                var hfName: String, //回复者昵称
                var hfTime: String, //回复时间
                var hfContent: String, //回复内容
            )
        }

    }


}
