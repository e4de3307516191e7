/*
 * Event carrying the MediaClassify whose tab MediaFragment should show.
 */
package com.ixvera.pickmdia.media

class ChangeClassifyEvent(var data: MediaClassify)
