{
 "posts": [
  {
   "message": "Clock 2",
   "applink": "https://play.google.com/store/apps/details?id=com.example.clock.2",
   "appicon": "https://apps.example/icons/1.png"
  },
  {
   "message": "Weather 2",
   "applink": "https://play.google.com/store/apps/details?id=com.example.weather.2",
   "appicon": "https://apps.example/icons/2.png"
  },
  {
   "message": "Radio 2",
   "applink": "https://play.google.com/store/apps/details?id=com.example.radio.2",
   "appicon": "https://apps.example/icons/3.png"
  },
  {
   "message": "Compass 2",
   "applink": "https://play.google.com/store/apps/details?id=com.example.compass.2",
   "appicon": "https://apps.example/icons/4.png"
  }
 ]
}
