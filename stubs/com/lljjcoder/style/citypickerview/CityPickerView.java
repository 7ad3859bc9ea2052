// Replacement for CityPicker (com.lljjcoder.style.citypickerview): the province/city/district picker; the app
// only declares a field of this type and never opens it.
package com.lljjcoder.style.citypickerview;

public class CityPickerView {
}
