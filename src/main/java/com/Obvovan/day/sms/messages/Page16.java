package com.Obvovan.day.sms.messages;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A page whose content is not in this project: an empty activity that the neighbouring pages
 * navigate to.
 */
public class Page16 extends AppCompatActivity {
}
