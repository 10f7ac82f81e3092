/*
 * Holds one mutable fileUrl string, the only field it has.
 */
package com.mivadex.tgsf.bean

class TextImgOverBean(var fileUrl: String)
