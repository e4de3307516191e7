/*
 * Defines the VideoMin bean type, which declares no fields or methods.
 */
package com.ixvera.lib.tiktok.bean;

public class VideoMin {
}
