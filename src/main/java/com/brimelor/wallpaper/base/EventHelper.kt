package com.brimelor.wallpaper.base

/** Base of the holders of an event's parameters, filled by a screen and read where the event is sent. */
open class EventHelper
