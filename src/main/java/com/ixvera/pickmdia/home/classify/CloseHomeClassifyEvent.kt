package com.ixvera.pickmdia.home.classify

/**
 * 关闭首页分类事件
 */
class CloseHomeClassifyEvent {
}
