/*
 * An empty class with no fields or methods; its type is all it carries.
 */
package com.ixvera.pickmdia.media

class RefreshSelectClassifyEvent {
}
