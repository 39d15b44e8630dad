package model

// One identifier of the device: the type picks the row's title, the value is what was read.
data class DeviceInfo(val type: Int, val value: String)
