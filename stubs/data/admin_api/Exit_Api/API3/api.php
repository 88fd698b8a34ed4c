{
 "posts": [
  {
   "message": "Weather 3",
   "applink": "https://play.google.com/store/apps/details?id=com.example.weather.3",
   "appicon": "https://apps.example/icons/1.png"
  },
  {
   "message": "Radio 3",
   "applink": "https://play.google.com/store/apps/details?id=com.example.radio.3",
   "appicon": "https://apps.example/icons/2.png"
  }
 ]
}
